/*
 * A layer that must handle position deltas through playerOutMove.
 */
package com.cyralor.rc;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.types.CGPoint;

public abstract class PlayLayer extends CCLayer
{
	public abstract void playerOutMove(CGPoint ptDelta);
}
