// Stand-in for cocos2d-android's CCAnimation.
package org.cocos2d.nodes;

public class CCAnimation
{
	public static CCAnimation animation(String name) { return new CCAnimation(); }
	/**
	 * Keeps no frame list.
	 */
	public void addFrame(String file) { CCTextureCache.sharedTextureCache().addImage(file); }
}
