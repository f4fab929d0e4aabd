// Stand-in for cocos2d-android's CGPoint.
package org.cocos2d.types;

public class CGPoint
{
	public float x, y;

	public static CGPoint make(float x, float y)
	{
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}
	public static CGPoint ccp(float x, float y) { return make(x, y); }
	public static CGPoint zero() { return make(0, 0); }
	public static CGPoint ccpAdd(CGPoint a, CGPoint b) { return make(a.x + b.x, a.y + b.y); }
	public static CGPoint ccpSub(CGPoint a, CGPoint b) { return make(a.x - b.x, a.y - b.y); }
	public static CGPoint ccpMult(CGPoint a, float k) { return make(a.x * k, a.y * k); }
}
