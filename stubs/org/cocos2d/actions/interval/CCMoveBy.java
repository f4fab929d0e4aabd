// Stand-in for cocos2d-android's CCMoveBy.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCAction
{
	private CGPoint delta;

	public static CCMoveBy action(float t, CGPoint delta)
	{
		CCMoveBy move = new CCMoveBy();
		move.duration = t;
		move.delta = delta;
		return move;
	}
	@Override
	protected void update(CCNode node, float from, float to)
	{
		node.setPosition(CGPoint.ccpAdd(node.getPosition(), CGPoint.ccpMult(delta, (to - from) / duration)));
	}
}
