/*
 * Holds the window size and per-axis scale factors, which INIT_SIZE_SCALE must set before the
 * placement and conversion helpers run, since they read them. The helpers convert logical
 * coordinates, place and scale nodes by window fraction, make labels with scaled fonts, and
 * replace the running scene.
 */
package org.project.Common;

import android.util.DisplayMetrics;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

// The logical design is 320×480.
public class Macros
{
	public static CGSize	m_szWindow;
	public static float		m_fScaleX, m_fScaleY;

	public static void INIT_SIZE_SCALE(DisplayMetrics metrics)
	{
		m_szWindow = CGSize.make(metrics.widthPixels, metrics.heightPixels);
		// A 720×1280 screen gives 2.25 and about 2.667, so the two axes scale unevenly.
		m_fScaleX = metrics.widthPixels / 320.0f;
		m_fScaleY = metrics.heightPixels / 480.0f;
	}

	public static float LOGICAL_TO_REAL_X(float x)
	{
		return x * m_fScaleX;
	}

	public static float LOGICAL_TO_REAL_Y(float y)
	{
		return y * m_fScaleY;
	}

	public static CGPoint LOGICAL_TO_REAL(CGPoint pt)
	{
		return CGPoint.make(LOGICAL_TO_REAL_X(pt.x), LOGICAL_TO_REAL_Y(pt.y));
	}

	public static void LOCATE_NODE_RATIO(CCNode node, float rx, float ry)
	{
		// 0.5, 0.5 is the window centre; the screen scale overwrites any scale the node had
		// before.
		node.setPosition(m_szWindow.width * rx, m_szWindow.height * ry);
		node.setScaleX(m_fScaleX);
		node.setScaleY(m_fScaleY);
	}

	public static void LOCATE_NODE_RATIO(CCNode parent, CCNode node, float rx, float ry)
	{
		LOCATE_NODE_RATIO(node, rx, ry);
		parent.addChild(node);
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node)
	{
		LOCATE_NODE_RATIO(parent, node, 0.5f, 0.5f);
	}

	public static CCLabel MAKE_LABEL(String text, String font, float size, ccColor3B color)
	{
		// Only the vertical factor scales the font.
		CCLabel label = CCLabel.makeLabel(text, font, LOGICAL_TO_REAL_Y(size));
		label.setColor(color);
		return label;
	}

	public static void REPLACE_LAYER(CCNode cur, CCLayer next)
	{
		CCScene scene = CCScene.node();
		scene.addChild(next);
		// No transition here; the fade variant wraps the scene in CCFadeTransition.
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public static void REPLACE_LAYER_WITH_FADE(CCNode cur, CCLayer next, float t, ccColor3B color)
	{
		CCScene scene = CCScene.node();
		scene.addChild(next);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(t, scene, color));
	}
}
