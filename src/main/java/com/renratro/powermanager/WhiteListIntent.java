/*
 * Lists the processes ActivityManager reports as running. Each row shows the app icon, label,
 * process name and a check box. When a row is drawn, the adapter reads the saved preference for
 * that process name. As the box changes, it writes or deletes that preference, so the list and the
 * saved white list stay in step without a save button.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renratro.powermanager.vo.AutoWakeLock;

import java.util.List;

/**
 * The running app processes, each with a check box: a checked process is saved as "WhiteList"
 * under its process name, and the memory clean-up after the lock skips it.
 */
public class WhiteListIntent extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whitelist_intent);

		try {
			ActivityManager activitymanager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			ListView listView = (ListView) findViewById(R.id.listViewWhiteList);
			// The process list is taken once when the screen opens, so processes that start later
			// appear only after it reopens. The adapter keeps the application context and reads
			// and writes preferences through it.
			listView.setAdapter(new WhiteListAdapter(getApplicationContext(), activitymanager.getRunningAppProcesses()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so the closing screen uses the zoom pair instead of the
		// default transition.
		overridePendingTransition(R.anim.zoom_disappear, R.anim.zoom_rev_appear);
	}

	private static class WhiteListAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater inf;
		private PackageManager pm;
		private List<RunningAppProcessInfo> processes;

		WhiteListAdapter(Context context, List<RunningAppProcessInfo> processes) {
			this.context = context;
			this.processes = processes;
			inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			pm = context.getPackageManager();
		}

		@Override
		public int getCount() {
			// getRunningAppProcesses can return null, and that shows as an empty list instead of
			// failing.
			return processes == null ? 0 : processes.size();
		}

		@Override
		public Object getItem(int position) {
			return processes.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Rows are recycled, so every view below is reset on each call, not only when a
				// row is first inflated.
				convertView = inf.inflate(R.layout.white_list_rows, null);
			}
			ImageView imgSubApp = (ImageView) convertView.findViewById(R.id.imgSubApp);
			TextView textViewAppname = (TextView) convertView.findViewById(R.id.textViewAppname);
			TextView textViewPath = (TextView) convertView.findViewById(R.id.textViewPath);
			CheckBox checkBoxKill = (CheckBox) convertView.findViewById(R.id.checkBoxKill);

			RunningAppProcessInfo rapi = processes.get(position);
			final String processName = rapi.processName;
			// The first package of the process supplies icon and label. With no package list the
			// process name itself is looked up; if no package has that name, the fallback below
			// applies.
			String packageName = (rapi.pkgList != null && rapi.pkgList.length > 0) ? rapi.pkgList[0] : processName;
			try {
				ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
				imgSubApp.setImageDrawable(pm.getApplicationIcon(app));
				textViewAppname.setText(pm.getApplicationLabel(app));
			} catch (PackageManager.NameNotFoundException e) {
				imgSubApp.setImageDrawable(pm.getDefaultActivityIcon());
				textViewAppname.setText(processName);
			}
			textViewPath.setText(processName);

			// The listener is cleared first, so restoring the saved state of a recycled row saves
			// nothing.
			checkBoxKill.setOnCheckedChangeListener(null);
			// The preference key is the process name, not the package. Two processes of one app
			// are therefore listed and saved separately.
			checkBoxKill.setChecked("WhiteList".equals(AutoWakeLock.getPreferences(context, processName)));
			checkBoxKill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Unchecking deletes the key rather than saving another value, so only checked
					// processes keep an entry.
					if (isChecked) {
						AutoWakeLock.savePreferences(context, processName, "WhiteList");
					} else {
						AutoWakeLock.deletePreferences(context, processName);
					}
				}
			});
			return convertView;
		}
	}
}
