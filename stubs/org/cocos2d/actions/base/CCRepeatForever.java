// Stand-in for cocos2d-android's CCRepeatForever.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction
{
	private CCAction action;

	public static CCRepeatForever action(CCAction action)
	{
		CCRepeatForever repeat = new CCRepeatForever();
		repeat.action = action;
		return repeat;
	}
	@Override
	public boolean step(CCNode node, float dt)
	{
		// Restarts the inner action without carrying overshoot time over, unlike cocos2d.
		if (action.step(node, dt))
			action.reset();
		return false;
	}
}
