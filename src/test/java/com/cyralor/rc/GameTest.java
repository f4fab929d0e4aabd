/*
 * Robolectric tests driving the launcher activity and the cocos2d game activity. launch resets the
 * shared sound manager, mute flags and static ad counters before each test; menu stores a best
 * score and runs the game past its splash; tap turns window fractions into a touch; fly sets the
 * player's state and position at rest. Time moves only through idle, which runs the main looper
 * where the director posts its ticks.
 */
package com.cyralor.rc;

import static com.cyralor.rc.KING_STATE.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.*;
import com.noqoush.adfalcon.android.sdk.ADFInterstitial;
import com.revmob.RevMob;

import dian.com.atfal.R;

import java.security.Permission;
import java.time.Duration;

import org.cocos2d.nodes.*;
import org.cocos2d.types.CGPoint;
import org.junit.*;
import org.junit.runner.RunWith;
import org.project.Common.Macros;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	MainActivity main;
	ActivityController<SuperKing> game;

	@Before
	public void launch()
	{
		// Null makes sharedSoundManager build a new manager, so earlier playback records are gone.
		SoundManager._sharedSoundManager = null;
		GameDoc.m_bSoundMute = GameDoc.m_bEffectMute = false;
		RevMob.popupsShown = RevMob.fullscreensShown = AppBrain.interstitialsAsked = InterstitialAd.interstitialsShown = ADFInterstitial.interstitialsShown = 0;
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	Intent click(int id)
	{
		main.findViewById(id).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	void menu(int nBest)
	{
		// getPreferences names its file after the activity class, so this is where GameSetting
		// reads TOTAL_SCORE inside SuperKing.
		main.getSharedPreferences("com.cyralor.rc.SuperKing", 0).edit().putInt("TOTAL_SCORE", nBest).commit();
		game = Robolectric.buildActivity(SuperKing.class).setup();
		// 1400 ms passes the 1350 ms after which the splash test expects MenuLayer.
		idle(1400);
	}

	static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

	static CCNode layer() { return CCDirector.sharedDirector().getRunningScene().getChildren().get(0); }

	void tap(float rx, float ry)
	{
		View view = game.get().m_glSurfaceView;
		// Action 0 is ACTION_DOWN and Android y counts from the top, so ry is flipped: on a
		// 480-pixel view, ry 0.15 gives y 408.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, rx * Macros.m_szWindow.width, view.getHeight() - ry * Macros.m_szWindow.height, 0));
		idle(20);
	}

	static boolean played(int resId) { return shadowOf(SoundManager._sharedSoundManager.m_soundPool).wasResourcePlayed(resId); }

	/**
	 * Joins the texts of direct child labels in child order, each followed by "; ", as in "a; b;
	 * ".
	 */
	static String labels(CCNode node)
	{
		String texts = "";
		for (CCNode child : node.getChildren())
			if (child instanceof CCLabel)
				texts += ((CCLabel) child).getString() + "; ";
		return texts;
	}

	GameLayer play(int nBest)
	{
		menu(nBest);
		// The cast below fails unless a tap 80% across and 15% up opens the game.
		tap(0.8f, 0.15f);
		return (GameLayer) layer();
	}

	static PlayerSprite fly(GameLayer g, KING_STATE state, float x, float y)
	{
		g.m_player.m_ksState = state;
		g.m_player.m_ptVelocity = CGPoint.zero();
		g.m_player.setPosition(x, y);
		return g.m_player;
	}

	@Test
	public void launcherOpensWithButtonsAndAds()
	{
		assertTrue(main.findViewById(R.id.exitButton).isShown() && !main.findViewById(R.id.loginProgressBar).isShown());
		assertEquals(3, RevMob.popupsShown + RevMob.fullscreensShown + ADFInterstitial.interstitialsShown);
	}

	@Test
	public void startOpensGameOnlyWithNetwork()
	{
		assertEquals(SuperKing.class.getName(), click(R.id.startImageButton).getComponent().getClassName());
		shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertNull(click(R.id.startImageButton));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertEquals("No Internet connection false", shadowOf(dialog).getMessage() + " " + dialog.isShowing());
	}

	@Test
	public void rateAndMoreGamesOpenTheStore()
	{
		assertEquals("market://details?id=com.example.kinggame", click(R.id.facebookButton).getDataString());
		assertEquals("market://search?q=pub:Example Studio", click(R.id.moreGamesButton).getDataString());
	}

	@Test(expected = SecurityException.class)
	public void exitEndsTheProcess()
	{
		// Allows every permission so installing this manager works; checkExit turns System.exit
		// into the expected exception.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {}
			public void checkExit(int status) { throw new SecurityException(); }
		});
		try {
			click(R.id.exitButton);
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void resumeShowsTheLoadedInterstitialAndBackAsksAppBrainThenFinishes()
	{
		// Launch must already have shown one AdMob interstitial and asked AppBrain once; back asks
		// once more and finishes.
		assertTrue(InterstitialAd.interstitialsShown == 1 && AppBrain.interstitialsAsked == 1);
		main.onBackPressed();
		assertTrue(AppBrain.interstitialsAsked == 2 && main.isFinishing());
	}

	@Test
	public void gameScreenRunsTheDirectorUntilPaused()
	{
		menu(0);
		CCNode title = layer().getChildren().get(1);
		float x = title.getPosition().x;
		game.pause();
		idle(100);
		// A paused director posts no ticks, so 100 ms must leave the title in place.
		assertEquals(x, title.getPosition().x, 0);
		game.resume();
		assertFalse(SoundManager._sharedSoundManager.m_bMute);
	}

	@Test
	public void splashShowsForOneSecondThenFadesToMenu()
	{
		game = Robolectric.buildActivity(SuperKing.class).setup();
		assertTrue(layer() instanceof SplashLayer);
		idle(1350);
		game.stop().start();
		assertTrue(layer() instanceof MenuLayer);
	}

	@Test
	public void menuShowsBestScoreMovingTitleAndMusic()
	{
		menu(7);
		assertEquals("your Best; score is:; 7; ", labels(layer()));
		CCNode title = layer().getChildren().get(1);
		float x = title.getPosition().x;
		idle(100);
		// The title must move right within 100 ms, and the title music must have played.
		assertTrue(title.getPosition().x > x && played(R.raw.a_titleloop));
	}

	@Test
	public void playOpensGame()
	{
		assertEquals(KS_Stay, play(0).m_player.m_ksState);
	}

	@Test
	public void achievementsOpenWithoutGameScore()
	{
		menu(30);
		tap(0.07f, 0.4f);
		assertTrue(labels(layer()).endsWith("25: done; Best score 50: locked; Best score 100: locked; "));
	}

	@Test
	public void musicAndEffectTogglesMuteAndRestore()
	{
		menu(0);
		tap(0.12f, 0.2f);
		tap(0.22f, 0.1f);
		shadowOf(SoundManager._sharedSoundManager.m_soundPool).clearPlayed();
		GameDoc.initialize();
		tap(0.22f, 0.1f);
		// After clearing the records and reapplying GameDoc, tapping the effect toggle must play
		// neither the loop nor the click.
		assertFalse(played(R.raw.a_titleloop) || played(R.raw.buttonclick1));
		tap(0.12f, 0.2f);
		assertTrue(played(R.raw.a_titleloop) && played(R.raw.buttonclick1));
	}

	@Test
	public void playerGoesRoundWithHisWheelAndGetsDizzy()
	{
		PlayerSprite p = play(0).m_player;
		float r = p.getRotation();
		idle(3700);
		// The home wheel turns 90 degrees a second, so 3.7 s gives about 333, past the 300
		// checked.
		assertTrue(p.getRotation() > r + 300 && !played(R.raw.voice_sodizzy));
		idle(200);
		assertTrue(played(R.raw.voice_sodizzy));
	}

	@Test
	public void tapsJumpTwiceUnderTheAngleRulesAndGravity()
	{
		PlayerSprite p = play(0).m_player;
		tap(0.5f, 0.5f);
		float vy = p.m_ptVelocity.y;
		idle(16);
		// Each tick advances a fixed 1/60 s, so one 16 ms idle must lower vertical speed by G/60.
		assertEquals(vy - p.G / 60f, p.m_ptVelocity.y, 1e-3);
		p.m_ksState = KS_Fly1;
		p.setRotation(-20);
		p.jump();
		// A second jump from Fly1 at -20 degrees must give Fly2, rotation -45 and equal x and y
		// speeds.
		assertEquals(KS_Fly2 + " -45.0 " + p.m_ptVelocity.x, p.m_ksState + " " + p.getRotation() + " " + p.m_ptVelocity.y);
	}

	@Test
	public void touchingAnotherWheelAttachesOnThatSideAndScoresOnce()
	{
		GameLayer g = play(0);
		WheelSprite w = (WheelSprite) g.m_actors.get(1);
		for (int i = 0; i < 2; i++)
		{
			g.m_player.m_currentActor = null;
			// One radius below the centre, which by the angle rule in step gives 90; the second
			// pass must still score only 1.
			fly(g, KS_Fly1, w.getPosition().x, w.getPosition().y - Macros.LOGICAL_TO_REAL_Y(w.getRadius()));
			idle(16);
			assertEquals("90.0 1", g.m_player.getRotation() + " " + g.m_lblScore.getString());
		}
	}

	@Test
	public void cannonHidesThePlayerAndFiresHimAlongIt()
	{
		GameLayer g = play(0);
		// Index 4 is the first cannon: the starting wheel, rows 0 to 2, then row 3.
		ActorSprite c = g.m_actors.get(4);
		PlayerSprite p = fly(g, KS_Fly1, c.getPosition().x, c.getPosition().y);
		idle(32);
		assertFalse(p.getVisible());
		tap(0.5f, 0.5f);
		// Firing must send him up at twice VO.
		assertEquals(2 * p.VO, p.m_ptVelocity.y, 1e-3);
	}

	@Test
	public void goingPastTheTopScrollsAndBringsNewRows()
	{
		GameLayer g = play(0);
		int nRows = g.m_nRows;
		CCNode a = g.m_actors.get(1);
		float y = a.getPosition().y;
		PlayerSprite p = fly(g, KS_Fire, 100, Macros.m_szWindow.height + 200);
		idle(16);
		// Actors must drop by the 200 overflow plus OUT_DELTA, and new rows must be added.
		assertEquals(y - 200 - p.OUT_DELTA, a.getPosition().y, 1e-3);
		assertTrue(g.m_nRows > nRows);
	}

	@Test
	public void bottomEdgeEndsTheGameWithAchievementsAndABetterBestScore()
	{
		GameLayer g = play(9);
		g.m_nScore = 10;
		fly(g, KS_Fly1, 100, g.m_player.OUT_DELTA - 1);
		idle(2000);
		// A best of 9 beaten by 10: game over lists 10 done with the score, and back shows the new
		// best.
		assertTrue(labels(layer()).endsWith("10: done; Best score 25: locked; Best score 50: locked; Best score 100: locked; your score: 10; "));
		tap(0.5f, 0.12f);
		assertEquals("your Best; score is:; 10; ", labels(layer()));
	}
}
