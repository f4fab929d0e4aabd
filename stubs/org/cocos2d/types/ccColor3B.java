// Stand-in for cocos2d-android's ccColor3B.
package org.cocos2d.types;

public class ccColor3B
{
	public static final ccColor3B ccBLACK = ccc3(0, 0, 0);
	/**
	 * Drops r, g and b; cocos2d keeps them.
	 */
	public static ccColor3B ccc3(int r, int g, int b) { return new ccColor3B(); }
}
