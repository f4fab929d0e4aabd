// Stand-in for cocos2d-android's CCAnimate.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCAnimation;

public class CCAnimate extends CCDelayTime
{
	public static CCAnimate action(float t, CCAnimation animation, boolean restoreOriginalFrame)
	{
		CCAnimate animate = new CCAnimate();
		// Only waits; no frames change.
		animate.duration = t;
		return animate;
	}
}
