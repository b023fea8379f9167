/*
 * Holds one shared Random for picking among five zoom-in animations, plus one loader per
 * animation. Each loader returns a fresh Animation loaded from its resource.
 */
package com.renratro.powermanager.vo;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.renratro.powermanager.R;

import java.util.Random;

/**
 * 
 * @Class : StringUtil
 * @Description : 광고 영역 등장 애니메이션
 */
public class StringUtil {

	/**
	 * One instance for the class, so repeated calls draw from one sequence instead of reseeding
	 * each time.
	 */
	private static final Random random = new Random();

	/**
	 * @return 1 to 5, one for each of the five zoom animations the screens choose from
	 */
	public static int randomNumber() {
		// nextInt(5) gives 0 to 4, and the +1 shifts that to 1 to 5.
		return random.nextInt(5) + 1;
	}

	public static Animation animatZoomCenterToCenter(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.zoom_from_center);
	}

	public static Animation animatZoomRightToCenter(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.zoom_from_right);
	}

	public static Animation animatZoomLeftToCenter(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.zoom_from_left);
	}

	public static Animation animatZoomBottomToCenter(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.zoom_from_bottom);
	}

	public static Animation animatZoomTopToCenter(Context context) {
		return AnimationUtils.loadAnimation(context, R.anim.zoom_from_top);
	}
}
