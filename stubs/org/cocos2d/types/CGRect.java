// Stand-in for cocos2d-android's CGRect.
package org.cocos2d.types;

public class CGRect
{
	public CGPoint origin;
	public CGSize size;

	public static CGRect make(float x, float y, float w, float h)
	{
		CGRect r = new CGRect();
		r.origin = CGPoint.make(x, y);
		r.size = CGSize.make(w, h);
		return r;
	}
	public static boolean containsPoint(CGRect r, CGPoint p) { return intersects(r, make(p.x, p.y, 0, 0)); }
	public static boolean intersects(CGRect a, CGRect b)
	{
		return a.origin.x <= b.origin.x + b.size.width && b.origin.x <= a.origin.x + a.size.width
				&& a.origin.y <= b.origin.y + b.size.height && b.origin.y <= a.origin.y + a.size.height;
	}
}
