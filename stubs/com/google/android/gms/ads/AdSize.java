/* Stand-in for the AdMob SDK's AdSize (an ad service, not rebuilt here): the sizes the screens name. */
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * These sizes carry no width or height, unlike the SDK's.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
	public static final AdSize MEDIUM_RECTANGLE = new AdSize();

	private AdSize() {
	}
}
