// Stand-in for cocos2d-android's CCDirector.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.*;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;

public class CCDirector implements Runnable
{
	private static final CCDirector director = new CCDirector();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private CCGLSurfaceView view;
	private CCNode runningScene;
	private boolean paused;

	public static CCDirector sharedDirector() { return director; }
	public void attachInView(CCGLSurfaceView v) { view = v; }
	public Activity getActivity() { return (Activity) view.getContext(); }
	/**
	 * Ignored; no FPS display.
	 */
	public void setDisplayFPS(boolean show) {}
	public void runWithScene(CCScene scene) { replaceScene(scene); }
	public void replaceScene(CCScene scene)
	{
		runningScene = scene;
		post();
	}
	public CCScene getRunningScene() { return (CCScene) runningScene; }
	public void pause()
	{
		paused = true;
		post();
	}
	public void resume()
	{
		paused = false;
		post();
	}
	public CGPoint convertToGL(CGPoint p) { return CGPoint.make(p.x, view.getHeight() - p.y); }
	public void run()
	{
		// Always advances 1/60 s per tick, not measured time, unlike cocos2d.
		runningScene.tick(1 / 60f);
		post();
	}
	private void post()
	{
		handler.removeCallbacks(this);
		if (runningScene != null && !paused)
			handler.postDelayed(this, 1000 / 60);
	}
}
