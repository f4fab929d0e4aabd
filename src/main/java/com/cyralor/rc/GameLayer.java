/*
 * Plays the game screen: a starting wheel holding the player, then rows of spinning wheels and
 * cannons stacked ROW_GAP apart. Each scheduled step spins the wheels, advances the player, and
 * catches a flying player on the first wheel or inactive cannon he overlaps, scoring wheels whose
 * isHomeWheel is unset. playerOutMove scrolls the actors, dropping low ones and adding rows above;
 * sinking below the bottom after isEndDown is set ends the game.
 */
package com.cyralor.rc;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;
import org.project.Common.Macros;
import org.project.Common.MathUtils;

public class GameLayer extends PlayLayer
{
	static
	{
		PlayerSprite.initialize();
	}

	private static final float		ROW_GAP = 140;
	private final Random			m_random = new Random();
	final ArrayList<ActorSprite>	m_actors = new ArrayList<ActorSprite>();
	final PlayerSprite				m_player = PlayerSprite.sprite(this);
	final CCLabel					m_lblScore = Macros.MAKE_LABEL("0", "karlson.ttf", 22, ccColor3B.ccc3(211, 236, 255));
	int								m_nScore, m_nRows;
	/**
	 * Position of the newest actor; playerOutMove shifts it with the actors, so addRows keeps
	 * stacking from it in screen coordinates.
	 */
	private float					m_ftTopX = Macros.m_szWindow.width / 2, m_ftTopY = Macros.LOGICAL_TO_REAL_Y(100);

	public GameLayer()
	{
		Macros.LOCATE_NODE_CENTER(this, new CCSprite("game_back.png"));
		Macros.LOCATE_NODE_RATIO(this, m_lblScore, 0.5f, 0.93f);
		// Index 0 is the starting wheel, at mid-width and 100 logical units up, placed before
		// m_ftTopY advances.
		addActor(new WheelSprite(1, 90));
		Macros.LOCATE_NODE_RATIO(this, m_player, 0, 0);
		m_player.attachWheel((WheelSprite)m_actors.get(0));
		addRows();
		setIsTouchEnabled(true);
		schedule("step");
	}

	private void addActor(ActorSprite actor)
	{
		actor.setPosition(m_ftTopX, m_ftTopY);
		addChild(actor);
		m_actors.add(actor);
	}

	// Every fourth row is a cannon, and the row after it stands right above it.
	private void addRows()
	{
		// With a scale of 1 on 320×480, the first fill places rows at 240, 380, 520 and 660,
		// stopping once the top passes 620.
		for (; m_ftTopY < Macros.m_szWindow.height + Macros.LOGICAL_TO_REAL_Y(ROW_GAP); m_nRows++)
		{
			m_ftTopY += Macros.LOGICAL_TO_REAL_Y(ROW_GAP);
			if (m_nRows % 4 != 0)
				m_ftTopX = Macros.LOGICAL_TO_REAL_X(60 + m_random.nextInt(200));
			if (m_nRows % 4 == 3)
			{
				ActorSprite sprtCannon = new ActorSprite("cannon.png", 1);
				sprtCannon.setRotation(-90);
				addActor(sprtCannon);
			}
			else
				addActor(new WheelSprite(0.6f + 0.4f * m_random.nextFloat(), (m_random.nextBoolean() ? 1 : -1) * (60 + m_random.nextInt(90))));
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		if (m_player.m_ksState == KING_STATE.KS_Cannon)
			m_player.selFireKing();
		else
			m_player.jump();
		return true;
	}

	public void step(float ftInterval)
	{
		if (m_player.m_ksState == KING_STATE.KS_Die)
			return;
		for (ActorSprite actor : m_actors)
			if (actor instanceof WheelSprite)
				actor.setRotation(actor.getRotation() + ((WheelSprite)actor).m_ftRotateSpeed * ftInterval);
		m_player.step(ftInterval);

		boolean bFlying = m_player.m_ksState != KING_STATE.KS_Stay && m_player.m_ksState != KING_STATE.KS_Cannon;
		CGRect rcPlayer = m_player.rect();
		for (ActorSprite actor : m_actors)
		{
			// m_currentActor is never tested, and a player resting on a wheel or in a cannon tests
			// nothing.
			if (!bFlying || actor == m_player.m_currentActor || !CGRect.intersects(rcPlayer, actor.getBoundingBox()))
				continue;
			if (actor instanceof WheelSprite)
			{
				// Wheel centre to player; negating atan2 into degrees matches cocos2d's clockwise
				// rotation, so a player straight below, at (0, -r), gets 90.
				CGPoint ptSide = CGPoint.ccpSub(m_player.getPosition(), actor.getPosition());
				if (!((WheelSprite)actor).isHomeWheel)
					m_lblScore.setString(String.valueOf(++m_nScore));
				m_player.attachWheel((WheelSprite)actor);
				m_player.setRotation(-MathUtils.atan2(ptSide.y, ptSide.x) * 180.0f / (float)Math.PI);
				m_player.step(0);
				return;
			}
			if (!actor.isActive)
			{
				m_player.m_ksState = KING_STATE.KS_Cannon;
				m_player.m_currentActor = actor;
				m_player.setPosition(actor.getPosition());
				m_player.setRotation(actor.getRotation());
				return;
			}
		}

		if (m_player.isEndDown && m_player.getPosition().y < -Macros.LOGICAL_TO_REAL_Y(m_player.m_nRadius))
		{
			m_player.m_ksState = KING_STATE.KS_Die;
			if (m_nScore > GameSetting.getIntValue("TOTAL_SCORE", 0))
				GameSetting.setIntValue("TOTAL_SCORE", m_nScore);
			Macros.REPLACE_LAYER(this, new AchiveLayer(true, this));
		}
	}

	@Override
	public void playerOutMove(CGPoint ptDelta)
	{
		// A positive y delta never scrolls; it only sets isEndDown for the death check in step.
		if (ptDelta.y > 0)
		{
			m_player.isEndDown = true;
			return;
		}
		// Iterates a copy because actors are removed from m_actors inside the loop.
		for (ActorSprite actor : new ArrayList<ActorSprite>(m_actors))
		{
			actor.setPosition(CGPoint.ccpAdd(actor.getPosition(), ptDelta));
			if (actor.getPosition().y < -Macros.LOGICAL_TO_REAL_Y(ROW_GAP))
			{
				removeChild(actor, true);
				m_actors.remove(actor);
			}
		}
		m_ftTopX += ptDelta.x;
		m_ftTopY += ptDelta.y;
		addRows();
	}
}
