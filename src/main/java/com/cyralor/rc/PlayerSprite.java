/*
 * Drives the player through a state machine: it orbits a wheel in KS_Stay, arcs under gravity in
 * KS_Fly1 and KS_Fly2, moves straight at double speed in KS_Fire, hides in KS_Cannon and freezes
 * in KS_Die. The owner calls attachWheel to seat it, jump to advance the flight states,
 * selFireKing to launch, and step with each frame interval. In flight the sprite is held inside a
 * window margin, and the overshoot goes to the PlayLayer parent through playerOutMove.
 */
package com.cyralor.rc;

import dian.com.atfal.R;

import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.project.Common.Macros;
import org.project.Common.MathUtils;

public class PlayerSprite extends CCSprite
{
	/**
	 * Shared by every instance and empty until initialize runs; each further call appends nine
	 * more frames.
	 */
	private static CCAnimation	m_anim = CCAnimation.animation("Player");
	
	public float				m_ftStayTimeCounter;
	public CGPoint				m_ptVelocity, 
								m_ptOrigin;
	public boolean				isCollideBox;
	public boolean 				isRealFly;
	public ActorSprite			m_currentActor;
	/**
	 * Player radius in logical units, added to the wheel radius to place the player on the rim.
	 */
	public final int			m_nRadius = 15;
	/**
	 * Launch speed, gravity per second and edge margin are converted through Macros when each
	 * sprite is built, so screen scaling must already be set.
	 */
	public final int			VO = (int)Macros.LOGICAL_TO_REAL_X(220);
	public final int			G = (int)Macros.LOGICAL_TO_REAL_Y(220);
	public final int			OUT_DELTA = (int)Macros.LOGICAL_TO_REAL_X(40);
	public float 				m_wheelScaleK;
	public KING_STATE			m_ksState;
	private PlayLayer			m_parent = null;
	public boolean				isEndDown = false;
	
	public static void initialize()
	{
		for(int i = 0; i < 9; i++)
		{
			m_anim.addFrame(String.format("king (%d).png", i+1));
		}
	}
	
	public static PlayerSprite sprite(PlayLayer parent)
	{
		return new PlayerSprite(parent);
	}
	
	public PlayerSprite(PlayLayer parent)
	{
		super("king (1).png");
		
		m_parent = parent;
	}
	
	public void startAnimate()
	{
		runAction(CCAnimate.action(0.1f, m_anim, false));
	}
	
	public void attachWheel(WheelSprite sprtWheel)
	{
		m_currentActor = sprtWheel;
		m_ksState = KING_STATE.KS_Stay;
		m_ptOrigin = sprtWheel.getPosition();
		m_wheelScaleK = sprtWheel.m_ftScale;
		isEndDown = false;
		sprtWheel.isHomeWheel = true;
		setPosition(CGPoint.ccpAdd(sprtWheel.getPosition(), Macros.LOGICAL_TO_REAL(CGPoint.ccp(sprtWheel.getRadius() + m_nRadius, 0))));
	}
	
	public void step(float ftInterval)
	{
		if(m_ksState == KING_STATE.KS_Die)
			return;
		
		if(m_ksState == KING_STATE.KS_Cannon)
		{
			setVisible(false);
		}
		else if(m_ksState == KING_STATE.KS_Stay)
		{
			m_ftStayTimeCounter += ftInterval;
			if(m_ftStayTimeCounter > 4)
			{
				SoundManager.sharedSoundManager().playEffect(R.raw.voice_sodizzy);
				m_ftStayTimeCounter = 0;
			}
			WheelSprite sprtWheel = (WheelSprite)m_currentActor;
			setRotation(getRotation() + sprtWheel.m_ftRotateSpeed * ftInterval);
			// Cocos rotation runs clockwise in degrees while sin and cos run counter-clockwise,
			// hence the negation. Rotation -90 gives alpha π/2 and places the player straight
			// above the wheel centre.
			float ftAlpha = (-getRotation() / 180.0f) * (float)Math.PI;
			float rRadius = Macros.LOGICAL_TO_REAL_Y(sprtWheel.getRadius() + m_nRadius);
			setPosition(CGPoint.ccpAdd(m_ptOrigin, CGPoint.ccp(MathUtils.cos(ftAlpha) * rRadius, MathUtils.sin(ftAlpha) * rRadius)));
		}
		else
		{
			if(isCollideBox)
				return;
			if(m_ksState == KING_STATE.KS_Fly1 || m_ksState == KING_STATE.KS_Fly2)
			{
				// Gravity acts only in the two flying states, so KS_Fire keeps its launch velocity
				// and moves in a straight line.
				m_ptVelocity = CGPoint.ccp(m_ptVelocity.x, m_ptVelocity.y - G * ftInterval);
			}
			
			CGPoint ptOldPos = getPosition();
			CGPoint ptNewPos = CGPoint.ccpAdd(ptOldPos, CGPoint.ccpMult(m_ptVelocity, ftInterval));
		
			setRotation(-MathUtils.atan2(m_ptVelocity.y, m_ptVelocity.x) * 180.0f / (float)Math.PI);
			setPosition(ptNewPos);
			
			if(!isEndDown)
			{
				// check jump out of window
				CGPoint ptDelta = CGPoint.zero();
				// For example, a window height of 480 and OUT_DELTA of 40 give a top limit of 440.
				// A new y of 450 gives delta y 10, y is clamped to 440 and the parent receives (0,
				// -10).
				if(ptNewPos.y > Macros.m_szWindow.height - OUT_DELTA)
				{
					ptDelta.y = ptNewPos.y - (Macros.m_szWindow.height - OUT_DELTA);
					ptNewPos.y = Macros.m_szWindow.height - OUT_DELTA;
				}
				else if(getPosition().y < OUT_DELTA)
				{
					ptDelta.y = ptNewPos.y - OUT_DELTA;
					ptNewPos.y = OUT_DELTA;
				}
				if(ptNewPos.x < OUT_DELTA)
				{
					ptDelta.x = ptNewPos.x - OUT_DELTA;
					ptNewPos.x = OUT_DELTA;
				}
				else if(ptNewPos.x > Macros.m_szWindow.width - OUT_DELTA)
				{
					ptDelta.x = ptNewPos.x - (Macros.m_szWindow.width - OUT_DELTA);
					ptNewPos.x = Macros.m_szWindow.width - OUT_DELTA;
				}
				setRotation(-MathUtils.atan2(m_ptVelocity.y, m_ptVelocity.x) * 180.0f / (float)Math.PI);
				setPosition(ptNewPos);
				
				if(ptDelta.x != 0 || ptDelta.y != 0)
				{
					m_parent.playerOutMove(CGPoint.ccpMult(ptDelta, -1));
				}
			}
		}
	}
	
	public void jump()
	{
		switch(m_ksState)
		{
			case KS_Stay: {
				m_ftStayTimeCounter = 0;
				if(!GameDoc.m_bEffectMute)
					SoundManager._sharedSoundManager.playEffect(R.raw.jump3);
				m_ksState = KING_STATE.KS_Fly1;
				float alpha = (-getRotation() / 180.0f) * (float)Math.PI;
				m_ptVelocity = CGPoint.ccp(VO * MathUtils.cos(alpha), VO * MathUtils.sin(alpha));
				startAnimate();
				break;
			}
			case KS_Fly1: {
				if(!GameDoc.m_bEffectMute)
					SoundManager._sharedSoundManager.playEffect(R.raw.jump3);
				m_ksState = KING_STATE.KS_Fly2;
				
				// Java's % keeps the sign, so -400 gives -40 and 400 gives 40; only negative
				// remainders can match the three snapping ranges.
				int nRotation = (int)getRotation();
				float realAlpha = nRotation % 360;
				// Headings between -135 and -45 point mostly upward and keep speed VO along the
				// current direction. Flatter headings snap to -135 or -45: for example, -30
				// becomes -45, which gives velocity (0.707 VO, 0.707 VO).
				if(realAlpha > -135 && realAlpha < -45){ //Top Hill
					setRotation(getRotation());
					float alpha = (-getRotation() / 180.0f) * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), 
						VO * MathUtils.sin(alpha));
				}
				else if(realAlpha > -180 && realAlpha <= -135){ //Bottom Hill    -180 ~ - 135
					setRotation(-135);
					float alpha = (-getRotation() / 180.0f) * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), 
						VO * MathUtils.sin(alpha));
				}
				else if(realAlpha >= -45 && realAlpha < 0){
					setRotation(-45);
					float alpha = (-getRotation() / 180.0f) * (float)Math.PI;
					m_ptVelocity = CGPoint.make(VO * MathUtils.cos(alpha), 
						VO * MathUtils.sin(alpha));
				}
				else{
	                // Any other heading keeps its speed and mirrors the vertical velocity, turning
	                // a fall into a rise of the same size.
	                setRotation(getRotation());
	                m_ptVelocity = CGPoint.make(m_ptVelocity.x, -m_ptVelocity.y);
				}
				break;
			}
			// Jumps in any other state, including a third jump in KS_Fly2, do nothing.
			default:
				break;
		}
		
	}
    
    public void selFireKing()
    {
    	if(!GameDoc.m_bEffectMute)
            SoundManager._sharedSoundManager.playEffect(R.raw.cannon1);
    	m_ksState = KING_STATE.KS_Fire;
    	float alpha = (-getRotation() / 180.0f) * (float)Math.PI;
    	m_ptVelocity = CGPoint.make(VO * 2 * MathUtils.cos(alpha), 
    			 VO * 2 * MathUtils.sin(alpha));
    	
    	setVisible(true);
    	m_currentActor.isActive = true;
    }
    
    /**
     * An axis-aligned box of the scaled content size, centred on the position, that ignores
     * rotation.
     */
    public CGRect rect()
    {
        CGSize s = getContentSize();
        return CGRect.make(-s.width * getScaleX() / 2 + getPosition().x, 
                            -s.height * getScaleY() / 2 + getPosition().y, 
                            s.width * getScaleX(), 
                            s.height * getScaleY());
    }
}
