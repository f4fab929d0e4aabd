// Stand-in for cocos2d-android's CCMenu.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.*;
import org.cocos2d.types.*;

public class CCMenu extends CCLayer
{
	public static CCMenu menu(CCMenuItemImage... items)
	{
		CCMenu menu = new CCMenu();
		for (CCMenuItemImage item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}
	/**
	 * Activates an item as soon as the touch starts, whereas cocos2d activates it when the touch
	 * is released.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		CGPoint p = CGPoint.ccpSub(CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY())), getPosition());
		for (CCNode item : getChildren())
			if (CGRect.containsPoint(item.getBoundingBox(), p)) {
				((CCMenuItemImage) item).activate();
				return true;
			}
		return false;
	}
}
