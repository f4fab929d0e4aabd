// Stand-in for cocos2d-android's CCSequence.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction
{
	private CCAction[] actions;
	private int index;

	public static CCSequence actions(CCAction... actions)
	{
		CCSequence sequence = new CCSequence();
		sequence.actions = actions;
		return sequence;
	}
	@Override
	public boolean step(CCNode node, float dt)
	{
		// Leftover time is not passed on, unlike cocos2d's split.
		for (; index < actions.length; index++, dt = 0)
			if (!actions[index].step(node, dt))
				return false;
		return true;
	}
	@Override
	public void reset()
	{
		index = 0;
		for (CCAction a : actions)
			a.reset();
	}
}
