// Stand-in for cocos2d-android's CCNode.
package org.cocos2d.nodes;

import java.lang.reflect.Method;
import java.util.*;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.*;

public class CCNode
{
	private final List<CCNode> children = new ArrayList<CCNode>();
	private final List<CCAction> actions = new ArrayList<CCAction>();
	private final List<Method> schedules = new ArrayList<Method>();
	private CGPoint position = CGPoint.zero();
	private CGSize contentSize = CGSize.make(0, 0);
	private float rotation, scaleX = 1, scaleY = 1;
	private boolean visible = true;

	public void addChild(CCNode child) { children.add(child); }
	/**
	 * The cleanup flag is ignored here, so the child's actions and schedules remain, whereas
	 * cocos2d stops them when cleanup is true.
	 */
	public void removeChild(CCNode child, boolean cleanup) { children.remove(child); }
	public List<CCNode> getChildren() { return children; }
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public void setPosition(float x, float y) { position = CGPoint.make(x, y); }
	public CGPoint getPosition() { return CGPoint.make(position.x, position.y); }
	public void setRotation(float r) { rotation = r; }
	public float getRotation() { return rotation; }
	public void setScaleX(float s) { scaleX = s; }
	public void setScaleY(float s) { scaleY = s; }
	public float getScaleX() { return scaleX; }
	public float getScaleY() { return scaleY; }
	public void setVisible(boolean v) { visible = v; }
	public boolean getVisible() { return visible; }
	public void setContentSize(CGSize s) { contentSize = s; }
	public CGSize getContentSize() { return contentSize; }
	/**
	 * The box is always centred on position and never rotated, whereas cocos2d applies the anchor
	 * point and the node's full transform.
	 */
	public CGRect getBoundingBox()
	{
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		return CGRect.make(position.x - w / 2, position.y - h / 2, w, h);
	}
	public void runAction(CCAction action) { actions.add(action); }
	public void schedule(String selector)
	{
		try {
			schedules.add(getClass().getMethod(selector, float.class));
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}
	void tick(float dt)
	{
		for (CCAction a : new ArrayList<CCAction>(actions))
			if (a.step(this, dt))
				actions.remove(a);
		try {
			for (Method m : schedules)
				m.invoke(this, dt);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		for (CCNode c : new ArrayList<CCNode>(children))
			c.tick(dt);
	}
}
