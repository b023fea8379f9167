/*
 * Builds a medium-rectangle ad view in code, places it in the layout's ad container and requests
 * an ad. A load listener hides the progress bar, and onDestroy releases the ad view.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.powermanager.vo.StaticVoSetting;

/**
 * The exit pop-up that back on the main screen opens: a rectangle ad, with a progress bar until it
 * has loaded. Back closes it.
 */
public class AdsPopIntent extends Activity {

	private AdView adView;
	private ProgressBar progBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_pop_intent);

		// Any failure while building or loading the ad is printed and swallowed, so the screen
		// still opens. The listener then never runs, and the progress bar stays showing.
		try {
			progBar = (ProgressBar) findViewById(R.id.progBar);
			LinearLayout layoutAds = (LinearLayout) findViewById(R.id.adLayoutAlpha);
			adView = new AdView(this);
			adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
			adView.setAdUnitId(StaticVoSetting.publisherRecId);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					progBar.setVisibility(View.GONE);
				}
			});
			layoutAds.addView(adView);
			adView.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The field is null when onCreate failed before the ad view was made. Clearing it after
		// destroy keeps a second call from reaching the released view.
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}
}
