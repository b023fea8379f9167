/*
 * Stand-in for the AdMob SDK's AdView (an ad service, not rebuilt here): a plain, empty view that
 * the screens add to their ad layout. loadAd fetches nothing and reports the request as loaded to
 * the listener, so the screens' own onAdLoaded code runs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Size and unit id are dropped here; the SDK keeps both and needs them before loadAd.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			// This runs at once inside the call; the SDK reports later.
			adListener.onAdLoaded();
		}
	}

	public void destroy() {
		adListener = null;
	}
}
