package com.cyralor.rc;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dian.com.atfal.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.project.Common.Macros;

public class SuperKing extends Activity
{
	public CCGLSurfaceView m_glSurfaceView;
	private LinearLayout gameLayout;
	private boolean m_bStarted;
	
	/**
	 * Initialize the surface.
	 */
	// Called when the activity is first created.
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must stay before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game_layout);
		
		m_glSurfaceView = new CCGLSurfaceView(this);
		gameLayout = findViewById(R.id.gameLayout);
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT );
		AdView mAdView = findViewById(R.id.ad);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The GL surface fills gameLayout. The banner comes from the layout itself.
		gameLayout.addView(m_glSurfaceView, surfaceViewLayoutParams);
	}

	/**
	 * Called when activity's start method is called
	 */
	public void onStart() {
		super.onStart();
		
		CCDirector.sharedDirector().attachInView(m_glSurfaceView);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		CCDirector.sharedDirector().setDisplayFPS(false);

		// Must run before SplashLayer is built, because its constructor positions everything through
		// Macros scaling.
		Macros.INIT_SIZE_SCALE(metrics);
		GameDoc.initialize();
		if (m_bStarted)
			return;
		m_bStarted = true;
		CCScene scene = CCScene.node();
		// The splash scene, which leads to the menu, is built on the first start only.
		scene.addChild(new SplashLayer());

		// Make the Scene active
		CCDirector.sharedDirector().runWithScene(scene);

	}

	/**
	 * Called when Activiy's onPause method is called
	 */
	public void onPause() {
		super.onPause();
		// GameDoc is torn down on every pause and set up again in onResume.
		GameDoc.uninitialize();
		CCDirector.sharedDirector().pause();
	}

	/**
	 * called when activity's onResume() method is called
	 */
	public void onResume() {
		super.onResume();
		GameDoc.initialize();
		CCDirector.sharedDirector().resume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		GameDoc.uninitialize();
		// Drops every cached texture once the GL view is gone.
		CCTextureCache.sharedTextureCache().removeAllTextures();
	}

}
