/*
 * Tests WidgetIntent and the WidgetProvider_power home widget. The power image and the widget icon
 * follow the saved icon level, and without device admin the patch and icon spinners are hidden.
 * Pressing power without admin shows the first-use toast and leaves the keyguard unlocked. With
 * admin it locks, vibrates for the saved time and kills running processes except white-listed ones
 * and the app's own. Work runs on ScreenOnOffSleepTimer threads, so each press is followed by
 * joining them before asserting.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Spinner;

import com.renratro.powermanager.vo.AutoWakeLock;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	private Application app;
	private DevicePolicyManager dpm;
	private KeyguardManager km;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
		km = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		// A new process starts without the static DevicePolicyManager; one from an earlier test's app holds stale admins.
		Field f = WidgetProvider_power.class.getDeclaredField("mDPM");
		// The field is private and static, so it needs setAccessible and is set with a null
		// target.
		f.setAccessible(true);
		f.set(null, null);
	}

	private void admin() {
		shadowOf(dpm).setActiveAdmin(new ComponentName(app, InitIntent.MyAdmin.class));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds timer threads by type among the live threads and waits up to 5 seconds for each; a
	 * thread that has already ended is not listed and needs no wait.
	 */
	private static void joinTimers() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof WidgetProvider_power.ScreenOnOffSleepTimer) t.join(5000);
	}

	/**
	 * Idling after setup lets callbacks posted during creation, such as spinner selections, finish
	 * before the checks.
	 */
	private static WidgetIntent open() {
		WidgetIntent a = Robolectric.buildActivity(WidgetIntent.class).setup().get();
		idle();
		return a;
	}

	private static int power(WidgetIntent a) {
		return shadowOf(a.findViewById(R.id.image_main_power).getBackground()).getCreatedFromResId();
	}

	@Test
	public void widgetScreenSavesRestoresAndLocks() throws Exception {
		WidgetIntent a = open();
		assertEquals(View.INVISIBLE, a.findViewById(R.id.table_row_patch_spinner).getVisibility());
		assertEquals(View.INVISIBLE, a.findViewById(R.id.table_row_covertiming_spinner).getVisibility());
		// Without admin the screen shows the standby image, and pressing power only shows the
		// first-use toast.
		assertEquals(R.drawable.power_standby, power(a));
		a.findViewById(R.id.image_main_power).performClick();
		joinTimers();
		assertEquals(a.getString(R.string.widget_first_message), ShadowToast.getTextOfLatestToast());
		assertFalse(km.isKeyguardLocked());

		admin();
		ShadowAppWidgetManager awm = shadowOf(AppWidgetManager.getInstance(app));
		// A placed widget plus admin switches the screen to the power_r_red image and shows both
		// spinners; the unset patch preference reads as empty.
		int widget = awm.createWidget(WidgetProvider_power.class, R.layout.widget_button_power);
		a = open();
		assertEquals(R.drawable.power_r_red, power(a));
		assertEquals("", AutoWakeLock.getPreferences(app, "patch_yn"));
		Spinner patch = a.findViewById(R.id.table_row_patch_spinner);
		Spinner icon = a.findViewById(R.id.table_row_covertiming_spinner);
		assertEquals(View.VISIBLE, patch.getVisibility());
		assertEquals(View.VISIBLE, icon.getVisibility());
		// Position 2 stores "3 Step" and "Icon 3". The icon choice changes the main image to
		// power_s_blue and updates the widget that is already placed.
		patch.setSelection(2);
		icon.setSelection(2);
		idle();
		assertEquals("3 Step", AutoWakeLock.getPreferences(app, "patch_yn"));
		assertEquals("Icon 3", AutoWakeLock.getPreferences(app, "servicetRowWidget_Level"));
		assertEquals(R.drawable.power_s_blue, power(a));
		assertEquals(View.VISIBLE, awm.getViewFor(widget).findViewById(R.id.power_s_blue).getVisibility());

		// A reopened screen restores both positions and the image, and with admin the power press
		// locks the keyguard.
		a = open();
		assertEquals(2, ((Spinner) a.findViewById(R.id.table_row_patch_spinner)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) a.findViewById(R.id.table_row_covertiming_spinner)).getSelectedItemPosition());
		assertEquals(R.drawable.power_s_blue, power(a));
		a.findViewById(R.id.image_main_power).performClick();
		joinTimers();
		assertTrue(km.isKeyguardLocked());
	}

	@Test
	public void homeWidgetShowsIconAndPowerLocksThenCleansUp() throws Exception {
		ShadowAppWidgetManager awm = shadowOf(AppWidgetManager.getInstance(app));
		View w = awm.getViewFor(awm.createWidget(WidgetProvider_power.class, R.layout.widget_button_power));
		assertEquals(View.VISIBLE, w.findViewById(R.id.power_r_red).getVisibility());

		// Icon 4 makes power_s_yellow the only visible image on a widget created after the save;
		// the vibration and optimizer settings prepare the press below.
		AutoWakeLock.savePreferences(app, "servicetRowWidget_Level", "Icon 4");
		AutoWakeLock.savePreferences(app, "jinDong_yn", "True");
		AutoWakeLock.savePreferences(app, "shake_jindong_int_value", "50");
		AutoWakeLock.savePreferences(app, "serviceOptimizer_Level", "1");
		AutoWakeLock.savePreferences(app, "com.white", "WhiteList");
		// One process that is not white-listed, one that is white-listed and the app's own
		// process, so the kill rule can be checked for each kind.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
				new RunningAppProcessInfo("com.victim", 101, null),
				new RunningAppProcessInfo("com.white", 102, null),
				new RunningAppProcessInfo(app.getPackageName(), 103, null)));
		w = awm.getViewFor(awm.createWidget(WidgetProvider_power.class, R.layout.widget_button_power));
		int[] ids = {R.id.power_r_red, R.id.power_s_red, R.id.power_s_blue, R.id.power_s_yellow, R.id.power_s_blue_small};
		for (int id : ids)
			assertEquals(id == R.id.power_s_yellow ? View.VISIBLE : View.INVISIBLE, w.findViewById(id).getVisibility());

		w.findViewById(R.id.power_s_yellow).performClick();
		idle();
		joinTimers();
		assertEquals(app.getString(R.string.widget_first_message), ShadowToast.getTextOfLatestToast());
		assertFalse(km.isKeyguardLocked());
		// Without admin the press kills nothing.
		assertFalse(ShadowProcess.wasKilled(101));

		admin();
		w.findViewById(R.id.power_s_yellow).performClick();
		idle();
		joinTimers();
		// The count still includes the toast from the first press, so the press with admin shows
		// none.
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(km.isKeyguardLocked());
		// Vibration is on, so the vibrator runs for the 50 ms saved in shake_jindong_int_value.
		assertEquals(50, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// Only the process that is not white-listed is killed.
		assertTrue(ShadowProcess.wasKilled(101));
		assertFalse(ShadowProcess.wasKilled(102));
		assertFalse(ShadowProcess.wasKilled(103));
	}
}
