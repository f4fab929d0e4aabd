// Stand-in for cocos2d-android's CCLayer.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	private boolean touchEnabled;

	/**
	 * Only stores it; no dispatcher registration.
	 */
	public void setIsTouchEnabled(boolean enabled) { touchEnabled = enabled; }
	public boolean isTouchEnabled() { return touchEnabled; }
	public boolean ccTouchesBegan(MotionEvent event) { return false; }
}
