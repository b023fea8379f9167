/*
 * Drives the main screen through its life cycle and its controls with Robolectric. It covers the
 * animated ad on create, and the device-admin row's grant, revoke and refusal paths. It also
 * covers the menu table's rows, the options menu, and back opening the ad pop-up. Admin state is
 * set on the shadow DevicePolicyManager, since no system dialog answers in tests. The middle
 * table's visibility follows whether that admin is active.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.renratro.powermanager.vo.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InitIntentTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * The same admin component the screen asks for. The tests compare it with the request's extra
	 * and mark it active directly.
	 */
	private final ComponentName admin = new ComponentName(app, InitIntent.MyAdmin.class);
	private final DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);

	private String s(int id) {
		return app.getString(id);
	}

	private View middle(Activity a) {
		return a.findViewById(R.id.config_table_middle);
	}

	private String status(Activity a) {
		ViewGroup t = (ViewGroup) a.findViewById(R.id.config_table);
		// Row index 2 of the top table holds the status text. A layout change that moves that row
		// breaks these reads.
		return ((TextView) t.getChildAt(2).findViewById(R.id.table_row_text_service)).getText().toString();
	}

	@Test
	public void launchAnimatesAdShowsAdminRowHidesMenu() {
		ActivityController<InitIntent> c = Robolectric.buildActivity(InitIntent.class).create();
		ViewGroup ads = (ViewGroup) c.get().findViewById(R.id.adLayout);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		// checked before visible(): the drawn frames end and clear the zoom animation
		assertNotNull(ads.getAnimation());
		// Across 500 draws, each of the five values is all but certain to appear. The sorted set
		// then shows the range is exactly 1 to 5 with nothing outside it.
		TreeSet<Integer> picks = new TreeSet<>();
		for (int i = 0; i < 500; i++) picks.add(StringUtil.randomNumber());
		assertEquals("[1, 2, 3, 4, 5]", picks.toString());

		InitIntent a = c.start().postCreate(null).resume().visible().get();
		ViewGroup top = (ViewGroup) a.findViewById(R.id.config_table);
		assertEquals(s(R.string.twotab_gigi_manager), ((TextView) top.getChildAt(0).findViewById(R.id.table_row_text)).getText().toString());
		// Without admin rights the status row shows the not-running summary, and the menu table
		// stays invisible.
		assertEquals(s(R.string.onetab_service_excute_summary), status(a));
		assertEquals(View.INVISIBLE, middle(a).getVisibility());
	}

	@Test
	public void adminGrantedRevokedAndRefused() throws Exception {
		// SettingIntent is set up first so SettingIntent.mNM is in place before the revoke step
		// uses it.
		SettingIntent settings = Robolectric.buildActivity(SettingIntent.class).setup().get();
		InitIntent a = Robolectric.buildActivity(InitIntent.class).setup().get();
		ShadowActivity sa = shadowOf(a);
		View toggle = ((ViewGroup) a.findViewById(R.id.config_table)).getChildAt(0).findViewById(R.id.table_row_image_on);

		toggle.performClick();
		ShadowActivity.IntentForResult ask = sa.getNextStartedActivityForResult();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.intent.getAction());
		assertEquals(admin, ask.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
		// The shadow marks the admin active before the result is delivered, standing in for the
		// user's approval in the system dialog.
		shadowOf(dpm).setActiveAdmin(admin);
		sa.receiveResult(ask.intent, Activity.RESULT_OK, null);
		assertEquals(s(R.string.app_toast_smart_cover_start), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, middle(a).getVisibility());
		assertEquals(s(R.string.onetab_service_excute_success_summary), status(a));

		// A notification with id 8989 is posted, so the revoke can be seen cancelling it.
		SettingIntent.mNM.notify(8989, new Notification());
		toggle.performClick();
		// Revoking starts no activity; the admin is removed directly.
		assertNull(sa.getNextStartedActivityForResult());
		assertFalse(dpm.isAdminActive(admin));
		assertEquals(s(R.string.app_toast_smart_cover_cancel), ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, middle(a).getVisibility());
		assertEquals(s(R.string.onetab_service_excute_summary), status(a));
		assertNull(shadowOf(SettingIntent.mNM).getNotification(8989));

		toggle.performClick();
		ask = sa.getNextStartedActivityForResult();
		// The admin is marked active, yet the result is RESULT_CANCELED. The screen then removes
		// it again, so a refusal leaves no admin behind.
		shadowOf(dpm).setActiveAdmin(admin);
		sa.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
		assertEquals(s(R.string.app_toast_message_gigimanager_cancel), ShadowToast.getTextOfLatestToast());
		assertFalse(dpm.isAdminActive(admin));
		assertEquals(View.INVISIBLE, middle(a).getVisibility());
	}

	@Test
	public void menuRowsOpenTheirScreens() {
		// Granted before the screen starts, so the middle table is visible from the first draw.
		shadowOf(dpm).setActiveAdmin(admin);
		InitIntent a = Robolectric.buildActivity(InitIntent.class).setup().get();
		ViewGroup table = (ViewGroup) middle(a);
		assertEquals(View.VISIBLE, table.getVisibility());
		List<String> opened = new ArrayList<>();
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				View v = row.getChildAt(c);
				// Only image views with a click listener count as buttons. Each row's first child
				// is its text label.
				if (!(v instanceof ImageView) || !v.hasOnClickListeners()) continue;
				v.performClick();
				Intent i = shadowOf(a).getNextStartedActivity();
				String label = ((TextView) row.getChildAt(0)).getText().toString();
				// Explicit intents are recorded by short class name, and implicit ones by action
				// and data.
				opened.add(label + ">" + (i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData()));
			}
		}
		// The order follows the table, row by row and then left to right within a row.
		assertEquals(Arrays.asList(
				s(R.string.twotab_widget_title) + ">.WidgetIntent",
				s(R.string.twotab_title) + ">.SettingIntent",
				s(R.string.threetab_title) + ">.SpecialIntent",
				s(R.string.onetab_service_float_excute) + ">.FloatIntent",
				s(R.string.onetab_system_display) + ">android.settings.DISPLAY_SETTINGS null",
				s(R.string.twotab_app_delete) + ">android.intent.action.DELETE package:com.renratro.powermanager",
				s(R.string.app_more) + ">.MoreIntent"), opened);
	}

	/**
	 * Finds a menu item by its visible title and selects it. Returns the activity it started, or
	 * null if it started none.
	 */
	private Intent pick(InitIntent a, int title) {
		Menu menu = shadowOf(a).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(s(title))) {
				assertTrue(a.onOptionsItemSelected(menu.getItem(i)));
				return shadowOf(a).getNextStartedActivity();
			}
		}
		throw new AssertionError("no menu item " + s(title));
	}

	@Test
	public void optionsMenuItemsAndKakaoShare() throws Exception {
		InitIntent a = Robolectric.buildActivity(InitIntent.class).setup().get();
		a.openOptionsMenu();
		Intent rate = pick(a, R.string.app_optionmenu_like);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.renratro.powermanager", rate.getDataString());
		// The setting item is handled but starts no activity.
		assertNull(pick(a, R.string.app_optionmenu_setting));
		Intent share = pick(a, R.string.app_optionmenu_share);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(s(R.string.app_optionmenu_contents)));

		// With no activity registered for the link scheme, the link-share item starts nothing.
		assertNull(pick(a, R.string.app_optionmenu_kakaoshare));
		ResolveInfo kakao = new ResolveInfo();
		kakao.activityInfo = new android.content.pm.ActivityInfo();
		kakao.activityInfo.packageName = "com.kakao.talk";
		kakao.activityInfo.name = "com.kakao.talk.Link";
		// Registers a handler for the link scheme so the availability check passes.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("kakaolink://sendurl")), kakao);
		Uri link = pick(a, R.string.app_optionmenu_kakaoshare).getData();
		assertEquals("kakaolink", link.getScheme());
		assertEquals("com.renratro.powermanager", link.getQueryParameter("appid"));
		assertEquals(s(R.string.app_optionmenu_contents), link.getQueryParameter("msg"));
		assertEquals(s(R.string.app_optionmenu_title), link.getQueryParameter("appname"));
		// The meta info's execute URL must resolve back to InitIntent, so opening the shared link
		// reopens this app's main screen.
		String exe = new JSONArray(link.getQueryParameter("metainfo")).getJSONObject(0).getString("executeurl");
		ResolveInfo back = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exe)), 0);
		assertEquals(InitIntent.class.getName(), back.activityInfo.name);
	}

	@Test
	public void backOpensAdsPopWhichHidesProgressOnLoad() {
		InitIntent a = Robolectric.buildActivity(InitIntent.class).setup().get();
		// Back finishes the main screen and opens the pop-up in its place.
		a.onBackPressed();
		assertTrue(a.isFinishing());
		Intent pop = shadowOf(a).getNextStartedActivity();
		assertEquals(AdsPopIntent.class.getName(), pop.getComponent().getClassName());
		AdsPopIntent p = Robolectric.buildActivity(AdsPopIntent.class, pop).setup().get();
		// The bar is already gone right after setup, which shows onAdLoaded ran during the ad load
		// in the test.
		assertEquals(View.GONE, p.findViewById(R.id.progBar).getVisibility());
		assertTrue(((ViewGroup) p.findViewById(R.id.adLayoutAlpha)).getChildAt(0) instanceof AdView);
	}
}
