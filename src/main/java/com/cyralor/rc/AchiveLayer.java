/*
 * Shows four best-score milestones, each marked done or locked against the stored TOTAL_SCORE,
 * plus the score just reached when opened after a game; the back button plays a click and returns
 * to the menu layer.
 */
package com.cyralor.rc;

import dian.com.atfal.R;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.project.Common.Macros;

public class AchiveLayer extends CCLayer
{
	private static final int[]	ACHIVE_SCORES = { 10, 25, 50, 100 };

	public AchiveLayer(boolean bGameOver, GameLayer gameLayer)
	{
		Macros.LOCATE_NODE_CENTER(this, new CCSprite("menu_back.png"));
		int nBestScore = GameSetting.getIntValue("TOTAL_SCORE", 0);
		for (int i = 0; i < ACHIVE_SCORES.length; i++)
		{
			// Reaching a milestone exactly counts: a best of 25 marks 25 done and 50 locked.
			String strState = nBestScore >= ACHIVE_SCORES[i] ? "done" : "locked";
			Macros.LOCATE_NODE_RATIO(this, Macros.MAKE_LABEL("Best score " + ACHIVE_SCORES[i] + ": " + strState, "karlson.ttf", 18, ccColor3B.ccc3(211, 236, 255)), 0.5f, 0.8f - 0.1f * i);
		}
		// gameLayer is read only on this branch, so callers passing false may give null.
		if (bGameOver)
			Macros.LOCATE_NODE_RATIO(this, Macros.MAKE_LABEL("your score: " + gameLayer.m_nScore, "karlson.ttf", 22, ccColor3B.ccc3(211, 236, 255)), 0.5f, 0.3f);

		CCMenuItemImage btnBack = CCMenuItemImage.item("back_nor.png", "back_sel.png", this, "onBack");
		Macros.LOCATE_NODE_RATIO(btnBack, 0.5f, 0.12f);
		CCMenu menu = CCMenu.menu(btnBack);
		menu.setPosition(0, 0);
		addChild(menu);
	}

	public void onBack(Object sender)
	{
		SoundManager._sharedSoundManager.playEffect(R.raw.buttonclick1);
		Macros.REPLACE_LAYER(this, new MenuLayer());
	}
}
