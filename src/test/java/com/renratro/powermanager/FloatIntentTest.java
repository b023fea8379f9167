/*
 * Checks the floating pointer from both ends against Robolectric shadows. One test covers the
 * settings screen starting and stopping ToucherService and restyling the live pointer through its
 * static view. The other covers the service drawing the saved style and running each tap action.
 * Services are destroyed in finally blocks, so a failed assertion doesn't leave the static view or
 * the overlay window behind.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.renratro.powermanager.vo.AutoWakeLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatIntentTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private String pref(String key) {
		return AutoWakeLock.getPreferences(app, key);
	}

	/**
	 * Reads which drawable resource the background was created from, so icon checks compare
	 * resource ids rather than bitmaps.
	 */
	private static int iconOf(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void floatScreenTogglesServiceAndStylesRunningPointer() {
		// Saved before the screen opens, so the spinner's starting position shows the screen read
		// it from preferences.
		AutoWakeLock.savePreferences(app, "float_item", "3");
		FloatIntent a = Robolectric.buildActivity(FloatIntent.class).setup().get();
		Spinner items = (Spinner) a.findViewById(R.id.table_row_patch_spinner);
		assertEquals(3, items.getSelectedItemPosition());
		assertEquals("3", pref("float_item"));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.initSV).getVisibility());

		a.findViewById(R.id.table_row_image_on).performClick();
		assertEquals("True", pref("floating_service_yn"));
		assertEquals(View.VISIBLE, a.findViewById(R.id.initSV).getVisibility());
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		items.setSelection(1);
		// The spinner reports a new selection through a posted callback, so the main looper is run
		// before the saved value is read.
		ShadowLooper.idleMainLooper();
		assertEquals("1", pref("float_item"));

		// Created by hand because a start request on the shadow application is only recorded, not
		// run. The screen restyles whichever pointer is live in the static field.
		ServiceController<ToucherService> service = Robolectric.buildService(ToucherService.class).create();
		try {
			SeekBar bright = (SeekBar) a.findViewById(R.id.seekBarPointerBright);
			bright.setProgress(100);
			// setProgress doesn't raise onStopTrackingTouch, so the listener's stop-tracking step
			// is called directly.
			shadowOf(bright).getOnSeekBarChangeListener().onStopTrackingTouch(bright);
			assertEquals(100, ToucherService.mPopupView.getBackground().getAlpha());
			a.findViewById(R.id.btnCircle).performClick();
			assertEquals(String.valueOf(R.drawable.floater_circle), pref("pointerIcon"));
			assertEquals(R.drawable.floater_circle, iconOf(ToucherService.mPopupView));
			// Alpha is checked again after the icon change, since the new background drawable must
			// carry the saved brightness too.
			assertEquals(100, ToucherService.mPopupView.getBackground().getAlpha());
			((SeekBar) a.findViewById(R.id.seekBarPointerSize)).setProgress(150);
			assertEquals(150, ToucherService.mPopupView.getLayoutParams().width);
			assertEquals(150, ToucherService.mPopupView.getLayoutParams().height);
		} finally {
			// Destroyed in finally so a failed assertion still removes the overlay and clears the
			// static view.
			service.destroy();
		}

		// A second tap on the same toggle turns the service off and hides the settings again.
		a.findViewById(R.id.table_row_image_on).performClick();
		assertEquals("False", pref("floating_service_yn"));
		assertEquals(View.INVISIBLE, a.findViewById(R.id.initSV).getVisibility());
		assertEquals(ToucherService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void pointerShowsSavedStyleAndTapRunsChosenItem() throws Exception {
		AutoWakeLock.savePreferences(app, "pointerIcon", String.valueOf(R.drawable.floater_hand_green));
		AutoWakeLock.savePreferences(app, "seekbarPointerBrightVal", "80");
		AutoWakeLock.savePreferences(app, "seekbarPointerSizeVal", "120");
		// The shadowed window manager records added views, so the overlay's presence and its later
		// removal can be checked.
		ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
		ServiceController<ToucherService> service = Robolectric.buildService(ToucherService.class).create();
		try {
			View pointer = ToucherService.mPopupView;
			assertEquals(R.drawable.floater_hand_green, iconOf(pointer));
			assertEquals(80, pointer.getBackground().getAlpha());
			assertEquals(120, pointer.getLayoutParams().width);
			// The service adds the pointer's parent layout to the window manager, not the pointer
			// itself.
			assertTrue(windows.getViews().contains(pointer.getParent()));

			AutoWakeLock.savePreferences(app, "float_item", "1");
			pointer.performClick();
			Intent home = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_MAIN, home.getAction());
			assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

			AutoWakeLock.savePreferences(app, "float_item", "4");
			pointer.performClick();
			// Option 4 toggles the light, so a second tap turns it off again.
			assertTrue(AutoWakeLock.isLightOn());
			pointer.performClick();
			assertFalse(AutoWakeLock.isLightOn());

			KeyguardManager km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
			AutoWakeLock.savePreferences(app, "float_item", "0");
			pointer.performClick();
			// Screen-off runs on ScreenOnOffSleepTimer threads, so they are joined, waiting up to
			// 5 seconds each, before the lock state is read.
			joinLockThreads();
			// With no active admin the screen-off tap leaves the keyguard unlocked. Once the admin
			// is granted, the same tap locks it.
			assertFalse(km.isKeyguardLocked());
			DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
			shadowOf(dpm).setActiveAdmin(new ComponentName(app, InitIntent.MyAdmin.class));
			pointer.performClick();
			joinLockThreads();
			assertTrue(km.isKeyguardLocked());
		} finally {
			service.destroy();
		}
		// onDestroy must clear the static view and remove the overlay window.
		assertNull(ToucherService.mPopupView);
		assertTrue(windows.getViews().isEmpty());
	}

	private static void joinLockThreads() throws InterruptedException {
		// Finds the lock threads by type among all live threads rather than through a reference.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof WidgetProvider_power.ScreenOnOffSleepTimer) t.join(5000);
	}
}
