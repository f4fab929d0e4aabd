// Stand-in for cocos2d-android's CCCallFunc.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction
{
	private Object target;
	private String selector;

	public static CCCallFunc action(Object target, String selector)
	{
		CCCallFunc call = new CCCallFunc();
		call.target = target;
		call.selector = selector;
		return call;
	}
	@Override
	public boolean step(CCNode node, float dt)
	{
		try {
			target.getClass().getMethod(selector).invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return true;
	}
}
