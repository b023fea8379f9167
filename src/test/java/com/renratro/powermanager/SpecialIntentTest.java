/*
 * Covers SpecialIntent's vibration toggle, its two seek bars and two spinners, and the
 * WhiteListIntent process list. The first test sets values, rebuilds the activity to see them
 * restored, then turns each one back off. The second test feeds fake running processes to the
 * ActivityManager shadow and checks that each row's checkbox mirrors a "WhiteList" preference
 * keyed by process name.
 */
package com.renratro.powermanager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.renratro.powermanager.vo.AutoWakeLock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SpecialIntentTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	@SuppressWarnings("unchecked")
	private static <T extends View> List<T> find(View v, int id, List<T> out) {
		if (v.getId() == id) out.add((T) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
		return out;
	}

	private String pref(String key) {
		return AutoWakeLock.getPreferences(ctx, key);
	}

	private static void select(Spinner s, int position) {
		// The spinner's selection callback arrives through the main looper, so idling it lets the
		// preference be written before it is read.
		s.setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void specialScreenSavesAndRestoresVibrationSoundAndCleanUp() {
		SpecialIntent a = Robolectric.buildActivity(SpecialIntent.class).setup().get();
		View table = a.findViewById(R.id.config_table_middle);
		List<SeekBar> bars = find(table, R.id.row_seekbar, new ArrayList<SeekBar>());
		List<Spinner> spinners = find(table, R.id.table_row_covertiming_spinner, new ArrayList<Spinner>());
		// The restore-time selections are skipped: nothing is written, defaults are shown.
		assertEquals("", pref("spinnerScreenSound"));
		assertEquals("", pref("serviceOptimizer_Level"));
		// Both bars start disabled: the first follows the vibration toggle and the second follows
		// the sound spinner.
		assertFalse(bars.get(0).isEnabled());
		assertFalse(bars.get(1).isEnabled());
		assertEquals(View.INVISIBLE, table.findViewById(R.id.table_row_image_developer).getVisibility());

		table.findViewById(R.id.table_row_image_on).performClick();
		assertEquals("True", pref("jinDong_yn"));
		assertTrue(bars.get(0).isEnabled());
		bars.get(0).setProgress(250);
		// setProgress alone saves nothing; calling onStopTrackingTouch directly does what
		// releasing a drag would, and stores "250".
		shadowOf(bars.get(0)).getOnSeekBarChangeListener().onStopTrackingTouch(bars.get(0));
		assertEquals("250", pref("shake_jindong_int_value"));
		// Position 4 stores the item text "Horse", and choosing any sound enables the second bar.
		select(spinners.get(0), 4);
		assertEquals("Horse", pref("spinnerScreenSound"));
		assertTrue(bars.get(1).isEnabled());
		// The optimizer level is stored as its position number, and a nonzero level shows the
		// white-list button.
		select(spinners.get(1), 2);
		assertEquals("2", pref("serviceOptimizer_Level"));
		assertEquals(View.VISIBLE, table.findViewById(R.id.table_row_image_developer).getVisibility());

		a = Robolectric.buildActivity(SpecialIntent.class).setup().get();
		table = a.findViewById(R.id.config_table_middle);
		bars = find(table, R.id.row_seekbar, new ArrayList<SeekBar>());
		spinners = find(table, R.id.table_row_covertiming_spinner, new ArrayList<Spinner>());
		View whiteBtn = table.findViewById(R.id.table_row_image_developer);
		assertTrue(bars.get(0).isEnabled());
		assertEquals(250, bars.get(0).getProgress());
		// The button beside the first bar shows the restored bar value as text.
		assertEquals("250", ((Button) table.findViewById(R.id.table_row_image_button)).getText().toString());
		assertEquals(4, spinners.get(0).getSelectedItemPosition());
		assertTrue(bars.get(1).isEnabled());
		assertEquals(2, spinners.get(1).getSelectedItemPosition());
		assertEquals(View.VISIBLE, whiteBtn.getVisibility());
		whiteBtn.performClick();
		assertEquals(WhiteListIntent.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// Undo: position 0 stores "No Use" and "0", which disables the second bar and hides the
		// white-list button again.
		table.findViewById(R.id.table_row_image_on).performClick();
		assertEquals("False", pref("jinDong_yn"));
		assertFalse(bars.get(0).isEnabled());
		select(spinners.get(0), 0);
		assertEquals("No Use", pref("spinnerScreenSound"));
		assertFalse(bars.get(1).isEnabled());
		select(spinners.get(1), 0);
		assertEquals("0", pref("serviceOptimizer_Level"));
		assertEquals(View.INVISIBLE, whiteBtn.getVisibility());
	}

	@Test
	public void whiteListShowsProcessesAndSavesCheckedOnes() {
		// The app's own process carries its package, so its row shows the app label; the other
		// process has a null package list, and its row shows the process name as the app name.
		RunningAppProcessInfo own = new RunningAppProcessInfo(ctx.getPackageName(), 1, new String[] {ctx.getPackageName()});
		RunningAppProcessInfo other = new RunningAppProcessInfo("com.other:remote", 2, null);
		shadowOf((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(own, other));
		// Saved before the list is built, so row 1's box starts checked.
		AutoWakeLock.savePreferences(ctx, "com.other:remote", "WhiteList");

		WhiteListIntent a = Robolectric.buildActivity(WhiteListIntent.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.listViewWhiteList);
		assertEquals(2, list.getChildCount());
		View row0 = list.getChildAt(0), row1 = list.getChildAt(1);
		assertEquals(ctx.getPackageName(), ((TextView) row0.findViewById(R.id.textViewPath)).getText().toString());
		assertEquals("Power Manager", ((TextView) row0.findViewById(R.id.textViewAppname)).getText().toString());
		assertEquals("com.other:remote", ((TextView) row1.findViewById(R.id.textViewAppname)).getText().toString());
		CheckBox box0 = (CheckBox) row0.findViewById(R.id.checkBoxKill), box1 = (CheckBox) row1.findViewById(R.id.checkBoxKill);
		assertFalse(box0.isChecked());
		assertTrue(box1.isChecked());

		box0.performClick();
		assertEquals("WhiteList", pref(ctx.getPackageName()));
		box1.performClick();
		// Unchecking makes the key read back as empty.
		assertEquals("", pref("com.other:remote"));

		// Recycling row 0 for a saved process must not fire row 0's old listener.
		box0.performClick();
		AutoWakeLock.savePreferences(ctx, "com.other:remote", "WhiteList");
		// Row 0 is first unchecked so its preference reads empty. If rebinding row 0 to the saved
		// process fired row 0's old listener on setChecked(true), the app's own package would read
		// "WhiteList".
		View reused = list.getAdapter().getView(1, row0, list);
		assertTrue(((CheckBox) reused.findViewById(R.id.checkBoxKill)).isChecked());
		assertEquals("", pref(ctx.getPackageName()));
	}
}
