/*
 * Drives the four on/off image toggles of SettingIntent and checks two things after each click:
 * the preference string it saves and the drawable it shows. It also checks the ongoing
 * notification with id 8989, which opens InitIntent in plain style and broadcasts the POWER action
 * in toggle style. The boot tests send ACTION_BOOT_COMPLETED and expect the notification back only
 * when the reboot preference, device admin and the alim preference are all set.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renratro.powermanager.vo.AutoWakeLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingIntentTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Builds a new activity on every call, so a second call shows the state restored from saved
	 * preferences. Rows without table_row_image_on are skipped, and exactly four toggles must
	 * remain, in row order.
	 */
	private List<ImageView> toggles() {
		ViewGroup table = Robolectric.buildActivity(SettingIntent.class).setup().get().findViewById(R.id.config_table_middle);
		List<ImageView> out = new ArrayList<>();
		for (int i = 0; i < table.getChildCount(); i++) {
			View v = table.getChildAt(i).findViewById(R.id.table_row_image_on);
			if (v != null) out.add((ImageView) v);
		}
		assertEquals(4, out.size());
		return out;
	}

	/**
	 * Decides on/off from the drawable resource the background was inflated from; any drawable
	 * other than setting_start or setting_stop fails the check.
	 */
	private static boolean on(ImageView v) {
		int id = shadowOf(v.getBackground()).getCreatedFromResId();
		assertTrue(id == R.drawable.setting_start || id == R.drawable.setting_stop);
		return id == R.drawable.setting_start;
	}

	private String pref(String key) {
		return AutoWakeLock.getPreferences(app, key);
	}

	// Checks 8989: plain opens InitIntent; toggle style uses noti_toggle_select whose text tap broadcasts POWER.
	private void assertPosted(boolean toggleStyle) {
		Notification n = shadowOf(nm).getNotification(8989);
		assertNotNull(n);
		assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		if (!toggleStyle) {
			assertEquals(InitIntent.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
			assertNotEquals(R.layout.noti_toggle_select, n.contentView.getLayoutId());
			return;
		}
		assertEquals(R.layout.noti_toggle_select, n.contentView.getLayoutId());
		PendingIntent[] tapped = new PendingIntent[1];
		// The interaction handler records the PendingIntent that a click would fire and returns
		// true when it gets one, so the click is captured rather than sent.
		View v = n.contentView.apply(app, new FrameLayout(app), (view, pi, r) -> (tapped[0] = pi) != null);
		v.findViewById(R.id.textViewtnm).performClick();
		assertTrue(shadowOf(tapped[0]).isBroadcast());
		Intent sent = shadowOf(tapped[0]).getSavedIntent();
		assertEquals("com.record.widget.powermanager.POWER", sent.getAction());
		// Resolving the saved intent through the package manager shows that the first receiver
		// declared for that action is WidgetProvider_power.
		assertEquals(WidgetProvider_power.class.getName(),
				app.getPackageManager().queryBroadcastReceivers(sent, 0).get(0).activityInfo.name);
	}

	@Test
	public void togglesAreSavedShownAndDriveNotification() {
		List<ImageView> t = toggles();
		ImageView reboot = t.get(0), alim = t.get(1), style = t.get(2), lock = t.get(3);
		// Fresh state: every toggle is off, and the style toggle stays invisible until alim is on.
		assertFalse(on(reboot) || on(alim) || on(lock));
		assertEquals(View.INVISIBLE, style.getVisibility());

		reboot.performClick();
		lock.performClick();
		assertEquals("True", pref("system_reboot"));
		assertEquals("True", pref("screenLock_OnOff"));
		assertTrue(on(reboot) && on(lock));
		// A second click turns lock off again, so the toggles flip rather than only set.
		lock.performClick();
		assertEquals("False", pref("screenLock_OnOff"));
		assertFalse(on(lock));

		alim.performClick();
		assertEquals("True", pref("system_alimMsg"));
		assertTrue(on(alim));
		assertEquals(View.VISIBLE, style.getVisibility());
		assertPosted(false);

		style.performClick();
		assertEquals("True", pref("system_alimMsg_noti"));
		assertTrue(on(style));
		assertPosted(true);

		// Turning alim off cancels 8989 and hides style but leaves system_alimMsg_noti as True.
		// Turning alim back on at the next step therefore posts the toggle style at once.
		alim.performClick();
		assertEquals("False", pref("system_alimMsg"));
		assertFalse(on(alim));
		assertNull(shadowOf(nm).getNotification(8989));
		assertEquals(View.INVISIBLE, style.getVisibility());

		alim.performClick();
		assertPosted(true);
		style.performClick();
		assertEquals("False", pref("system_alimMsg_noti"));
		assertFalse(on(style));
		assertPosted(false);

		// The rebuilt screen must show reboot and alim on, style and lock off, and style visible
		// because alim is on.
		t = toggles();
		assertTrue(on(t.get(0)) && on(t.get(1)));
		assertFalse(on(t.get(2)) || on(t.get(3)));
		assertEquals(View.VISIBLE, t.get(2).getVisibility());
	}

	private void boot() {
		// The broadcast is delivered on the main looper, so idling it runs the receiver before the
		// assertions.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Clears posted notifications, then sets the three boot conditions; admin is granted through
	 * the shadow or removed only if it is active.
	 */
	private void setAll(String reboot, boolean admin, String alim) {
		nm.cancelAll();
		AutoWakeLock.savePreferences(app, "system_reboot", reboot);
		AutoWakeLock.savePreferences(app, "system_alimMsg", alim);
		ComponentName c = new ComponentName(app, InitIntent.MyAdmin.class);
		DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
		if (admin) shadowOf(dpm).setActiveAdmin(c);
		else if (dpm.isAdminActive(c)) dpm.removeActiveAdmin(c);
	}

	@Test
	public void bootRepostsNotificationInChosenStyle() {
		setAll("True", true, "True");
		boot();
		assertPosted(false);
		nm.cancelAll();
		AutoWakeLock.savePreferences(app, "system_alimMsg_noti", "True");
		boot();
		assertPosted(true);
	}

	@Test
	public void bootWithAnyConditionMissingPostsNothing() {
		// Each setAll call below makes exactly one condition false, while the toggle-style
		// preference stays True.
		AutoWakeLock.savePreferences(app, "system_alimMsg_noti", "True");
		setAll("False", true, "True");
		boot();
		assertEquals(0, shadowOf(nm).size());
		setAll("True", false, "True");
		boot();
		assertEquals(0, shadowOf(nm).size());
		setAll("True", true, "False");
		boot();
		assertEquals(0, shadowOf(nm).size());
	}
}
