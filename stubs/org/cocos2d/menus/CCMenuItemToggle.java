// Stand-in for cocos2d-android's CCMenuItemToggle.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItemImage
{
	private int index, count;

	public static CCMenuItemToggle item(Object target, String selector, CCMenuItemImage... items)
	{
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.count = items.length;
		toggle.target = target;
		toggle.selector = selector;
		toggle.setContentSize(items[0].getContentSize());
		return toggle;
	}
	/**
	 * Stores the index only; no item is shown.
	 */
	public void setSelectedIndex(int i) { index = i; }
	@Override
	public void activate()
	{
		index = (index + 1) % count;
		super.activate();
	}
}
