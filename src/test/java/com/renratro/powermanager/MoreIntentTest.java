/*
 * Checks the five-row list of related apps: each row's name and icon, and where a tap leads. A tap
 * opens an installed app directly, or else its store page. Only the first package is made to look
 * installed, through a launcher activity added on the shadow package manager. The other four rows
 * therefore take the store path.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MoreIntentTest {
	@Test
	public void rowsShownAndTapOpensAppOrMarketPage() throws Exception {
		MoreIntent a = Robolectric.buildActivity(MoreIntent.class).setup().get();
		ComponentName app = new ComponentName("com.renratro.screenfilter", "com.renratro.screenfilter.Main");
		ShadowPackageManager spm = shadowOf(a.getPackageManager());
		// An activity with a launcher filter is what makes the first row's app count as installed.
		spm.addActivityIfNotPresent(app);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		spm.addIntentFilterForActivity(app, f);

		int[] names = {R.string.twotab_developer_screen_filter, R.string.twotab_developer_zero,
				R.string.threetab_optimizer_summary_detail, R.string.twotab_developer_two, R.string.twotab_developer_one};
		int[] icons = {R.drawable.ic_screenfilter, R.drawable.icon_toucher, R.drawable.icon_memory, R.drawable.icon_cover, R.drawable.icon_orientation};
		// null for the first row, whose app is installed and so opens without a store page.
		String[] pkgs = {null, "com.renratro.quick.toucher", "com.manager.act", "com.renratro.sensornearcover", "com.renratro.orientation.locker.fresh"};
		ListView lv = a.findViewById(R.id.listView1);
		// All five rows are laid out after setup, so they can be read by index.
		assertEquals(5, lv.getChildCount());
		ShadowActivity sa = shadowOf(a);
		for (int i = 0; i < 5; i++) {
			android.view.View row = lv.getChildAt(i);
			assertEquals(a.getString(names[i]), ((TextView) row.findViewById(R.id.textViewSpecialListApp)).getText().toString());
			assertEquals(icons[i], shadowOf(row.findViewById(R.id.imgAppIcon).getBackground()).getCreatedFromResId());
			lv.performItemClick(row, i, i);
			Intent started = sa.getNextStartedActivity();
			if (i == 0) {
				assertEquals(app, started.getComponent());
			} else {
				assertEquals(Intent.ACTION_VIEW, started.getAction());
				assertEquals("market://details?id=" + pkgs[i], started.getDataString());
			}
			// Each tap starts exactly one activity.
			assertNull(sa.getNextStartedActivity());
		}

		// With no store app either, the tap starts nothing and the screen stays up.
		shadowOf(a.getApplication()).checkActivities(true);
		// Row 1's store intent now has no handler, so starting it fails inside the screen. No
		// exception reaches the test.
		lv.performItemClick(lv.getChildAt(1), 1, 1);
		assertNull(sa.getNextStartedActivity());
		assertFalse(a.isFinishing());
	}
}
