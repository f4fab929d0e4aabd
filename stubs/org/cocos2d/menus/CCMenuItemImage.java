// Stand-in for cocos2d-android's CCMenuItemImage.
package org.cocos2d.menus;

import org.cocos2d.nodes.*;

public class CCMenuItemImage extends CCNode
{
	Object target;
	String selector;

	public static CCMenuItemImage item(String normal, String selected) { return item(normal, selected, null, null); }
	public static CCMenuItemImage item(String normal, String selected, Object target, String selector)
	{
		CCMenuItemImage item = new CCMenuItemImage();
		CCSprite.sprite(selected);
		item.setContentSize(CCSprite.sprite(normal).getContentSize());
		item.target = target;
		item.selector = selector;
		return item;
	}
	/**
	 * No enabled check or selected image, unlike cocos2d.
	 */
	public void activate()
	{
		if (target != null)
			try {
				target.getClass().getMethod(selector, Object.class).invoke(target, this);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
	}
}
