/*
 * Shows the splash image centred for one second, then fades to the menu layer through black over
 * 0.3 seconds.
 */
package com.cyralor.rc;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.project.Common.Macros;

public class SplashLayer extends CCLayer
{
	public SplashLayer()
	{
		CCSprite sprtBack = CCSprite.sprite("splash.png");
		Macros.LOCATE_NODE_CENTER(this, sprtBack);
		
		this.runAction(
				CCSequence.actions(
						CCDelayTime.action(1.0f),
						CCCallFunc.action(this, "callEnd")
					));
		
	}
	
	/**
	 * Invoked by name from the CCCallFunc in the constructor, so renaming it stops the transition.
	 */
	public void callEnd()
	{
		Macros.REPLACE_LAYER_WITH_FADE(this, new MenuLayer(), 0.3f, ccColor3B.ccBLACK);
	}
}
