/*
 * Builds the title menu in its constructor. It starts the title music and lays out the background,
 * a swaying title, the value stored under TOTAL_SCORE and four menu items, restoring the two
 * toggles from the mute flags in GameDoc. Each item calls a public handler by name, and each
 * handler plays a click and then either replaces the layer or flips a mute flag and passes it to
 * SoundManager.
 */
package com.cyralor.rc;

import dian.com.atfal.R;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;
import org.project.Common.Macros;

public class MenuLayer extends CCLayer
{
	CCLabel	m_lblScore;

	public MenuLayer()
	{
		SoundManager.sharedSoundManager().playSound(R.raw.a_titleloop);
		CCSprite sprtBackground = new CCSprite("menu_back.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBackground);
		CCSprite sprtTitle = new CCSprite("title.png");
		Macros.LOCATE_NODE_RATIO(this, sprtTitle, 0.37f, 0.75f);
		// Moves the title 20 logical units right and then back, each over half a second, so every
		// cycle ends where it started and repeats forever.
		sprtTitle.runAction(CCRepeatForever.action(
				CCSequence.actions(CCMoveBy.action(.5f, Macros.LOGICAL_TO_REAL(CGPoint.make(20, 0))), CCMoveBy.action(.5f, Macros.LOGICAL_TO_REAL(CGPoint.make(-20, 0)))))
				);

		Macros.LOCATE_NODE_RATIO(this, Macros.MAKE_LABEL("your Best", "karlson.ttf", 18, ccColor3B.ccc3(211, 236, 255)), 0.4f, 0.17f);
		Macros.LOCATE_NODE_RATIO(this, Macros.MAKE_LABEL("score is:", "karlson.ttf", 18, ccColor3B.ccc3(211, 236, 255)), 0.4f, 0.11f);
		

		// Shows 0 when no value has been saved yet.
		int nBestScore = GameSetting.getIntValue("TOTAL_SCORE", 0);
		m_lblScore = Macros.MAKE_LABEL(String.valueOf(nBestScore), "karlson.ttf", 22, ccColor3B.ccc3(211, 236, 255));
		Macros.LOCATE_NODE_RATIO(this, m_lblScore, 0.4f, 0.05f);

		// Items name their handler by string, so renaming onPlay or the other handlers, or
		// changing their Object parameter, breaks the button.
		CCMenuItemImage btnPlay = CCMenuItemImage.item("play_nor.png", "play_sel.png", this, "onPlay");
		Macros.LOCATE_NODE_RATIO(btnPlay, 0.8f, 0.15f);

		CCMenuItemImage btnAchive = CCMenuItemImage.item("achivement_def.png", "achivement_sel.png", this, "onAchive");
		Macros.LOCATE_NODE_RATIO(btnAchive, 0.07f, 0.4f);

		// The second item swaps the normal and selected images, so index 1 shows the
		// pressed-looking icon to mark the muted state.
		CCMenuItemToggle btnSound = CCMenuItemToggle.item(this, "onSound", CCMenuItemImage.item("music_nor.png", "music_sel.png"),
				CCMenuItemImage.item("music_sel.png", "music_nor.png"));
		Macros.LOCATE_NODE_RATIO(btnSound, 0.12f, 0.2f);
		btnSound.setSelectedIndex(GameDoc.m_bSoundMute ? 1 : 0);

		CCMenuItemToggle btnEffect = CCMenuItemToggle.item(this, "onEffect", CCMenuItemImage.item("sound_nor.png", "sound_sel.png"),
				CCMenuItemImage.item("sound_sel.png", "sound_nor.png"));
		Macros.LOCATE_NODE_RATIO(btnEffect, 0.22f, 0.1f);
		btnEffect.setSelectedIndex(GameDoc.m_bEffectMute ? 1 : 0);

		CCMenu menu = CCMenu.menu(btnPlay, btnAchive, btnSound, btnEffect);
		// Keeping the menu at the origin makes the ratio positions given to each item act as
		// screen positions.
		menu.setPosition(0, 0);
		addChild(menu);

	}

	public void onPlay(Object sender)
	{
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		Macros.REPLACE_LAYER(this, new GameLayer());
	}

	public void onAchive(Object sender)
	{
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		Macros.REPLACE_LAYER(this, new AchiveLayer(false, null));
	}

	public void onSound(Object sender)
	{
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		// The toggle advances its own index on click, so flipping the flag here keeps it in step
		// with the index set in the constructor.
		GameDoc.m_bSoundMute = !GameDoc.m_bSoundMute;
		SoundManager.sharedSoundManager().setMute(GameDoc.m_bSoundMute);
	}

	public void onEffect(Object sender)
	{
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		GameDoc.m_bEffectMute = !GameDoc.m_bEffectMute;
		SoundManager.sharedSoundManager().setEffectMute(GameDoc.m_bEffectMute);
	}

}
