// Stand-in for cocos2d-android's CCAction, the base of every action.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCAction
{
	protected float duration, elapsed;

	public boolean step(CCNode node, float dt)
	{
		float from = elapsed;
		elapsed = Math.min(duration, elapsed + dt);
		update(node, from, elapsed);
		return elapsed >= duration;
	}
	protected void update(CCNode node, float from, float to) {}
	public void reset() { elapsed = 0; }
}
