/* Stand-in for the AdMob SDK's AdListener (an ad service, not rebuilt here). */
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * Only onAdLoaded exists here; the SDK's AdListener also has failure and click callbacks.
	 */
	public void onAdLoaded() {
	}
}
