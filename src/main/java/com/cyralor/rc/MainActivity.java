/*
 * Runs the app's front menu. onCreate makes the window full screen, starts the ad SDKs (a popup, a
 * banner and two interstitials) and wires four image buttons to onClick. The start button opens
 * the SuperKing activity only when a network is reported; otherwise it shows an OK dialog. Two
 * buttons open store URIs and one ends the process, while onResume and onBackPressed give further
 * chances to show interstitials.
 */
package com.cyralor.rc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.noqoush.adfalcon.android.sdk.ADFAd;
import com.noqoush.adfalcon.android.sdk.ADFInterstitial;
import com.noqoush.adfalcon.android.sdk.ADFListener;
import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;
import com.revmob.RevMob;

import dian.com.atfal.R;

public class MainActivity extends Activity implements View.OnClickListener, ADFListener
{
	private SoundManager			soundManager;
	private ImageButton				startImageButton;
	private ImageButton				rateGameButton;
	private ImageButton				moreGamesButton;
	private ImageButton				exitButton;
	private ProgressBar				progressBar;
	private InterstitialAd			interstitial; 
	private ADFInterstitial			adfInterstitial;
	private RevMob					revmob;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Both window calls must come before setContentView, because requesting a window feature
		// after content is added makes the framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		
		//revmob adv 
		revmob = RevMob.start(this);
		revmob.showPopup(this);
		AdView mAdView = findViewById(R.id.ad);
		mAdView.loadAd(new AdRequest.Builder().build());
		// This activity is the listener, so onLoadAd shows this interstitial as soon as it
		// finishes loading, without waiting for any user action.
		adfInterstitial = new ADFInterstitial(this,this.getString(R.string.ADFALCON_INTERSITIAL), this);
		adfInterstitial.loadInterstitialAd();
	
		//interstialAd
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getString(R.string.INTERSTITIAL_ID));
		// Loading runs in the background, and the ad is only shown later from onResume once
		// isLoaded reports true.
		interstitial.loadAd(new AdRequest.Builder().build());
		
		startImageButton = findViewById(R.id.startImageButton);
		rateGameButton = findViewById(R.id.facebookButton);
		moreGamesButton = findViewById(R.id.moreGamesButton);
		exitButton = findViewById(R.id.exitButton);
		progressBar = findViewById(R.id.loginProgressBar);
		progressBar.setVisibility(View.GONE);

		startImageButton.setOnClickListener(this);
		rateGameButton.setOnClickListener(this);
		moreGamesButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		
		//revmob fullscreen adv
		RevMob.start(this).showFullscreen(this);
		
	}

	@Override
	protected void onDestroy()
	{
		if (soundManager != null)
		{
			soundManager = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns false only when getActiveNetworkInfo yields null; any non-null network info counts
	 * as connected.
	 */
	private boolean isNetworkConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null)
		{
			return false;
		}
		else
			return true;
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.startImageButton:
		{
			if (isNetworkConnected())
			{
				startActivity(SuperKing.class);
			}
			else
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

				// set dialog message
				alertDialogBuilder
						.setMessage("No Internet connection")
						.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id)
							{
								// if this button is clicked, just close
								// the dialog box and do nothing
								dialog.dismiss();

							}

						});

				alertDialogBuilder.show();
			}

			break;
		}
		case R.id.facebookButton:
		{
			// A store app handles the market: scheme, and when no app handles it startActivity
			// throws ActivityNotFoundException.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.kinggame"));
			startActivity(browserIntent);
			break;
		}
		case R.id.moreGamesButton:
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
			startActivity(browserIntent);
			break;
		}
		case R.id.exitButton:
		{
			// Ends the whole process at once, so onDestroy and the other lifecycle callbacks do
			// not run.
			System.exit(0);
			break;
		}
		}

	}

	@Override
	protected void onResume() {
	    super.onResume();
	    
	    // Show an ad if it's ready
	    if (interstitial.isLoaded() ) {
	        //display interstialad
	        interstitial.show();
			AppBrain.getAds().maybeShowInterstitial(this);   
	    }
	}
	
	@Override
	public void onBackPressed()
	{
		// Gives AppBrain a chance to show an interstitial before the default back handling
		// finishes the activity.
		AppBrain.getAds().maybeShowInterstitial(this);
		super.onBackPressed();
	}
	
	private void startActivity(Class<?> cls)
	{
		// Builds the intent from the application context, and the one-argument startActivity below
		// is the framework method, not this overload.
		Intent intent = new Intent(getApplicationContext(), cls);
		startActivity(intent);
	}

	/**
	 * The ad screen and error callbacks are empty, so a failed AdFalcon load is neither reported
	 * nor retried.
	 */
	@Override
	public void onDismissAdScreen(ADFAd ad) {
	}

	@Override
	public void onError(ADFAd ad, ADFErrorCode errorCode, String message) {
	}

	@Override
	public void onLeaveApplication() {
	}

	@Override
	public void onLoadAd(ADFAd ad) {
		 // Now show the interstitial ad.
        if (ad instanceof ADFInterstitial) {
                ((ADFInterstitial) ad).showInterstitialAd();
        }	
	}

	@Override
	public void onPresentAdScreen(ADFAd ad) {
	}
}
