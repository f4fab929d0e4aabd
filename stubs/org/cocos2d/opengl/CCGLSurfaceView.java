// Stand-in for cocos2d-android's CCGLSurfaceView.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.*;

public class CCGLSurfaceView extends GLSurfaceView
{
	public CCGLSurfaceView(Context context) { super(context); }
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only touch-downs reach layers, as ccTouchesBegan; moves, ends and cancels are dropped,
		// unlike cocos2d.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			dispatch(CCDirector.sharedDirector().getRunningScene(), event);
		return true;
	}
	private static boolean dispatch(CCNode node, MotionEvent event)
	{
		List<CCNode> children = node.getChildren();
		for (int i = children.size() - 1; i >= 0; i--)
			if (dispatch(children.get(i), event))
				return true;
		return node instanceof CCLayer && ((CCLayer) node).isTouchEnabled() && ((CCLayer) node).ccTouchesBegan(event);
	}
}
