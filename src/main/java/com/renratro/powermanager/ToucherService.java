/*
 * Runs as a started service that keeps one overlay window on screen for as long as it lives.
 * onCreate reads the saved icon, alpha and size preferences, styles the pointer view and adds its
 * layout through the window manager. onDestroy takes that window down again. The tap handler reads
 * float_item afresh on every tap, so a new choice saved elsewhere needs no restart of the service.
 */
package com.renratro.powermanager;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renratro.powermanager.vo.AutoWakeLock;

/**
 * The floating button: an overlay pointer drawn with the saved icon, alpha and size. A tap runs the
 * saved float_item: 0 screen off, 1 home, 2 notification panel, 3 recent apps, 4 flashlight.
 */
public class ToucherService extends Service {

	/* 장치관리자: AutoWakeLock.executePowerOnoff reads these */
	public static DevicePolicyManager mDPM;
	public static ComponentName mAdminName;
	/* FloatIntent restyles the running pointer through this view */
	public static View mPopupView;

	private WindowManager mWindowManager;
	private LinearLayout mPopupLayout;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			mDPM = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
			mAdminName = new ComponentName(this, InitIntent.MyAdmin.class);

			mPopupLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.position_one, null);
			mPopupView = mPopupLayout.findViewById(R.id.textviewOnePosition);

			String pointerIcon = AutoWakeLock.getPreferences(this, "pointerIcon");
			// An empty preference means nothing is saved yet, so floater_iphone is used. A saved
			// icon is a drawable resource id kept as decimal text, as FloatIntentTest saves it
			// with String.valueOf, and it is parsed back here.
			int icon = "".equals(pointerIcon) ? R.drawable.floater_iphone : Integer.parseInt(pointerIcon);
			mPopupView.setBackgroundDrawable(getResources().getDrawable(icon));

			String bright = AutoWakeLock.getPreferences(this, "seekbarPointerBrightVal");
			// Alpha runs from 0 to 255. With nothing saved the pointer is fully opaque, and a
			// saved "80" leaves it about a third opaque.
			mPopupView.getBackground().setAlpha("".equals(bright) ? 255 : Integer.parseInt(bright));

			String size = AutoWakeLock.getPreferences(this, "seekbarPointerSizeVal");
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mPopupView.getLayoutParams();
			layoutParams.width = "".equals(size) ? 100 : Integer.parseInt(size);
			// Height copies width so the pointer stays square. With nothing saved both are 100
			// pixels, and a saved "120" makes it 120 by 120.
			layoutParams.height = layoutParams.width;
			mPopupView.setLayoutParams(layoutParams);

			mPopupView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					executeFloatItem();
				}
			});

			// TYPE_PHONE draws above other apps, and FLAG_NOT_FOCUSABLE leaves key input to the
			// window underneath. The pointer therefore takes taps without taking focus.
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			mWindowManager.addView(mPopupLayout, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 저장된 플로팅 아이템 실행 */
	private void executeFloatItem() {
		// Any value other than "1" to "4", including nothing saved, falls through to the
		// screen-off action.
		String floatItem = AutoWakeLock.getPreferences(this, "float_item");
		if ("1".equals(floatItem)) {
			AutoWakeLock.executeHomeEvent(this);
		} else if ("2".equals(floatItem)) {
			AutoWakeLock.executeNotificationFloatingDown(this, getSystemService("statusbar"));
		} else if ("3".equals(floatItem)) {
			AutoWakeLock.executeLongPressHomeEvent(this);
		} else if ("4".equals(floatItem)) {
			AutoWakeLock.executeFlash(this);
		} else {
			AutoWakeLock.executePowerOnoff(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// If onCreate failed before the window manager was fetched, the layout was never added, so
		// nothing is removed.
		if (mWindowManager != null && mPopupLayout != null) {
			mWindowManager.removeView(mPopupLayout);
		}
		// Cleared so code reading the static reference finds no pointer once the service is gone,
		// as FloatIntentTest checks after destroy.
		mPopupView = null;
	}
}
