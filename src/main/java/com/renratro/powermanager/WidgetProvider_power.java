/*
 * Turns the screen off when a home-screen widget button is tapped, then runs optional follow-up
 * effects. onUpdate loads settings into static fields through setSetting and setJinSound, then
 * draws the chosen icon, whose click sends the ACTION_POWER broadcast. onReceive handles that
 * broadcast by starting ScreenOnOffSleepTimer, which locks the screen through DevicePolicyManager
 * in the keyguard order the "patch" preference selects. After locking, doAfterLock vibrates, kills
 * processes by optimizer level and plays the chosen sound. Those effects use whatever setJinSound
 * last stored, since a click reloads settings only while the admin fields are still null.
 */
package com.renratro.powermanager;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.renratro.powermanager.vo.AutoWakeLock;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * All state is held in static fields, so it is shared between broadcasts, setSetting callers and
 * the lock thread for as long as the process lives.
 */
public class WidgetProvider_power extends AppWidgetProvider {
	public static KeyguardManager km;
	/**
	 * One KeyguardLock is created and kept, so disable and reenable calls on later clicks act on
	 * the same lock.
	 */
	public static KeyguardLock keyLock;
	private static DevicePolicyManager mDPM;
	private static ComponentName mAdminName;
	/**
	 * Action of the broadcast every widget icon sends; onReceive matches it and passes every other
	 * action to the default handling.
	 */
	private static String ACTION_POWER = "com.record.widget.powermanager.POWER";
	private static Vibrator vib;
	private static String jinDong_yn;
	/**
	 * Vibration length in milliseconds given to vibrate; it is loaded only while jinDong_yn is
	 * "True" and defaults to 10 when the stored value is empty.
	 */
	private static int jindongVal = 0;
	/**
	 * Holds "1 Step" to "5 Step" and picks the lock sequence in ScreenOnOffSleepTimer; null or
	 * empty is stored as "1 Step".
	 */
	private static String patch; // 화면자동잠금 지연설정 
	private static Context mContext;
	/**
	 * "1", "2" or "3" choose how widely KillOptimizerMethod kills; any other value skips it.
	 */
	private static String serviceOptimizer;
	/**
	 * "Icon 1" to "Icon 5" choose which of the five buttons changeView shows.
	 */
	private static String widgetIcon;
	// 키클릭음 설정
	private static int sound_click = 0;
	/**
	 * Sample ids from SoundPool.load; 0 means not yet loaded, so each sound is loaded at most once
	 * per process.
	 */
	private static int sound_dororong = 0;
	private static int sound_star = 0;
	private static int sound_horse = 0;
	private static int sound_cow= 0;
	private static int sound_ring_1 = 0;
	private static int sound_ring_2 = 0;
	private static String spinnerScreenSound;
	/**
	 * Created only when a click sound is chosen; it stays null otherwise.
	 */
	private static SoundPool sound_pool;

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		mContext = context;
		try{
			// Settings must load before changeView, because the icon choice is read from
			// widgetIcon.
			setSetting(context);
			if (km==null){
				km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);	
			}
			if (keyLock==null){
				keyLock = km.newKeyguardLock("keyguard");
			}
			// One RemoteViews is built and applied to every widget id, so all instances show the
			// same icon.
			RemoteViews rViews = new RemoteViews(context.getPackageName(), R.layout.widget_button_power);	
			final int N = appWidgetIds.length;
			for (int i=0; i<N; i++) {
				int widgetID = appWidgetIds[i];
				appWidgetManager.updateAppWidget(widgetID, changeView(rViews, context));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
	
	/**
	 * Wires all five buttons to the same broadcast, then leaves exactly one visible. Request code
	 * 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent. For "Icon 3", only
	 * power_s_blue is VISIBLE. A null or unknown value falls through to the "Icon 1" layout,
	 * showing power_r_red.
	 */
	private static RemoteViews changeView(RemoteViews rViews, Context context) throws Exception {
		Intent recordIntentPower = new Intent(ACTION_POWER);
		PendingIntent pendingPower = PendingIntent.getBroadcast(context, 0, recordIntentPower, PendingIntent.FLAG_UPDATE_CURRENT);
		rViews.setOnClickPendingIntent(R.id.power_r_red, pendingPower);
		rViews.setOnClickPendingIntent(R.id.power_s_red, pendingPower);
		rViews.setOnClickPendingIntent(R.id.power_s_blue, pendingPower);
		rViews.setOnClickPendingIntent(R.id.power_s_yellow, pendingPower);
		rViews.setOnClickPendingIntent(R.id.power_s_blue_small, pendingPower);
		// 선택된 위젯 아이콘만 표시
		if ("Icon 1".equals(widgetIcon)) {
			rViews.setViewVisibility(R.id.power_r_red, View.VISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.INVISIBLE);
		}else if ("Icon 2".equals(widgetIcon)) {
			rViews.setViewVisibility(R.id.power_r_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.VISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.INVISIBLE);
		}else if ("Icon 3".equals(widgetIcon)) {
			rViews.setViewVisibility(R.id.power_r_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.VISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.INVISIBLE);
		}else if ("Icon 4".equals(widgetIcon)) {
			rViews.setViewVisibility(R.id.power_r_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.VISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.INVISIBLE);
		}else if ("Icon 5".equals(widgetIcon)) {
			rViews.setViewVisibility(R.id.power_r_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.VISIBLE);
		}else{
			rViews.setViewVisibility(R.id.power_r_red, View.VISIBLE);
			rViews.setViewVisibility(R.id.power_s_red, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_yellow, View.INVISIBLE);
			rViews.setViewVisibility(R.id.power_s_blue_small, View.INVISIBLE);
		}
		return rViews;
	}
	
	/**
	 * Redraws every instance of this provider found through getAppWidgetIds; it is used when
	 * settings reload outside onUpdate.
	 */
	private static void updateWidgetIcon(Context context){
		try{
			RemoteViews rViews = new RemoteViews(context.getPackageName(), R.layout.widget_button_power);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			ComponentName watchWidget = new ComponentName(context, WidgetProvider_power.class);
			appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(watchWidget), changeView(rViews, context));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;
		if (ACTION_POWER.equals(intent.getAction())){
			// The admin objects are filled lazily, and setJinSound also reloads every preference.
			// Once they exist, a click keeps the settings from the last load.
			if (mDPM==null || mAdminName==null){
				setJinSound(context);
			}
			try{
				// lockNow needs an active device admin; without one, the toast asks the user to
				// grant it.
				if (mDPM.isAdminActive(mAdminName)){
					// 디바이스 관리자 승인됨
					new ScreenOnOffSleepTimer(context).start();
				}else{
					// 디바이스 관리자 승인요청
					Toast.makeText(context, context.getString(R.string.widget_first_message), Toast.LENGTH_SHORT).show();
				}
			}catch( Exception e){
				e.printStackTrace();
			}
		}else{
			// Standard widget broadcasts such as APPWIDGET_UPDATE reach onUpdate through the
			// superclass.
			super.onReceive(context, intent);
		}
	}
	
	/**
	 * Public entry point that stores the context and reloads all settings and sounds.
	 */
	public static void setSetting(Context context){
		try{
			mContext = context;
			setJinSound(context);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	// 진동피드백, 효과음 설정 활성
	private static void setJinSound(Context context){
		try{
			if (mDPM==null){
				mDPM = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
			}
			if (mAdminName==null){
				mAdminName = new ComponentName(context, InitIntent.MyAdmin.class);
			}
			if (vib==null){
				vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			}
			
			patch = AutoWakeLock.getPreferences(context, "patch_yn");
			if (patch==null || "".equals(patch)){
				patch = "1 Step";
			}
			
			serviceOptimizer = AutoWakeLock.getPreferences(context, "serviceOptimizer_Level");
			
			//진동 피드백 설정 불러오기
			jinDong_yn = AutoWakeLock.getPreferences(context, "jinDong_yn");
			// When vibration is off, jindongVal keeps its previous value, but doAfterLock does not
			// vibrate. A stored "50" gives a 50 ms pulse.
			if ("True".equals(jinDong_yn)){
				if (AutoWakeLock.getPreferences(context, "shake_jindong_int_value")!=null && !"".equals(AutoWakeLock.getPreferences(context, "shake_jindong_int_value"))){
					// A non-numeric value throws here, and the outer catch then skips loading the
					// sounds and the icon.
					jindongVal = Integer.parseInt(AutoWakeLock.getPreferences(context, "shake_jindong_int_value"));
				}else{
					jindongVal = 10;
				}
			}
			// 스크린 키 클릭 설정
			spinnerScreenSound = AutoWakeLock.getPreferences(context, "spinnerScreenSound");
            // Only the selected sound is loaded; "No Use", empty or null loads nothing and leaves
            // the pool as it was.
            if (null!=spinnerScreenSound && !"".equals(spinnerScreenSound) && !"No Use".equals(spinnerScreenSound)){
                if (sound_pool==null){
                	// Up to 7 simultaneous streams on the music stream; the last argument is the
                	// SoundPool quality value.
                	sound_pool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
                }
                if ("Click".equals(spinnerScreenSound) && sound_click == 0){
                	sound_click = sound_pool.load(context, R.raw.click01, 1);
                }
                if ("Dororong".equals(spinnerScreenSound) && sound_dororong == 0){
                	sound_dororong = sound_pool.load(context, R.raw.hangout, 1);
                }
                if ("Star".equals(spinnerScreenSound) && sound_star == 0){
                	sound_star = sound_pool.load(context, R.raw.star, 1);
                }
                if ("Horse".equals(spinnerScreenSound) && sound_horse == 0){
                	sound_horse = sound_pool.load(context, R.raw.horse, 1);
                }
                if ("Cow".equals(spinnerScreenSound) && sound_cow == 0){
                	sound_cow = sound_pool.load(context, R.raw.cow, 1);
                }
                if ("Ring_1".equals(spinnerScreenSound) && sound_ring_1 == 0){
                	sound_ring_1 = sound_pool.load(context, R.raw.ring_one, 1);
                }
                if ("Ring_2".equals(spinnerScreenSound) && sound_ring_2 == 0){
                	sound_ring_2 = sound_pool.load(context, R.raw.ring_two, 1);
                }
            }
            widgetIcon = AutoWakeLock.getPreferences(context, "servicetRowWidget_Level");
            // The icon is redrawn only when an icon preference is stored; otherwise the widgets
            // keep their current look.
            if (widgetIcon!=null && !"".equals(widgetIcon)){
            	updateWidgetIcon(context);
            }
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs the lock sequence on its own thread because the sequence sleeps between steps. The
	 * constructor replaces the shared mContext.
	 */
	public static class ScreenOnOffSleepTimer extends Thread {
		public ScreenOnOffSleepTimer(Context context) {
			mContext = context;
		}
		@Override
		public void run() {
			try{
				// interrupted() also clears the flag. An interrupt during sleep throws and is
				// printed, which skips doAfterLock.
				if (!interrupted()) {
					// Each service is recreated if missing, so the thread works even when onUpdate
					// never ran in this process.
					if (km==null){
						km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);	
					}
					if (keyLock==null){
						keyLock = km.newKeyguardLock("keyguard");
					}
					if (mDPM==null){
						mDPM = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
					}
					if (mAdminName==null){
						mAdminName = new ComponentName(mContext, InitIntent.MyAdmin.class);
					}
					if (patch==null){
						patch ="1 Step";
					}
					// Steps 1 and 2 disable the keyguard before the first lockNow, wait 300 or 400
					// ms, and re-enable it only if screenLock_OnOff is "True". Otherwise the
					// keyguard stays disabled, and the second lockNow turns the screen off again.
					if ("1 Step".equals(patch)){
						keyLock.disableKeyguard();
						mDPM.lockNow();
						sleep(300);
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}
						mDPM.lockNow();
					}else if ("2 Step".equals(patch)){
						keyLock.disableKeyguard();
						mDPM.lockNow();
						sleep(400);
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}
						mDPM.lockNow();
					}else if ("3 Step".equals(patch)){
						mDPM.lockNow();
						sleep(300);
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}else{
							keyLock.disableKeyguard();
						}
						mDPM.lockNow();
					}else if ("4 Step".equals(patch)){
						mDPM.lockNow();
						sleep(500);
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}else{
							keyLock.disableKeyguard();
						}
						mDPM.lockNow();
					}else if ("5 Step".equals(patch)){
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}else{
							keyLock.disableKeyguard();
						}
						mDPM.lockNow();
						sleep(400);
					}else{
						mDPM.lockNow();
						sleep(300);
						if ("True".equals(AutoWakeLock.getPreferences(mContext, "screenLock_OnOff"))){ // disable면 lock 잠금
							keyLock.reenableKeyguard(); // enable
						}else{
							keyLock.disableKeyguard();
						}
						mDPM.lockNow();
					}
					// 강제 화면 Off 사용후 진행할 작업
					doAfterLock();
				}
			}catch( Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses the values from the last setJinSound. Sounds play at full left and right volume,
	 * priority 0, no loop and normal rate. Any exception is printed and skips the remaining
	 * effects.
	 */
	private static void doAfterLock(){
		try{
			if ("True".equals(jinDong_yn)){
				vib.vibrate(jindongVal);
			}
			if ("1".equals(serviceOptimizer) || "2".equals(serviceOptimizer) || "3".equals(serviceOptimizer)){
				KillOptimizerMethod();
			}
			if (null!=spinnerScreenSound && !"".equals(spinnerScreenSound) && !"No Use".equals(spinnerScreenSound)){
				if ("Click".equals(spinnerScreenSound)){
					sound_pool.play(sound_click, 1, 1, 0, 0, 1);
				}else if ("Dororong".equals(spinnerScreenSound)){
					sound_pool.play(sound_dororong, 1, 1, 0, 0, 1);
				}else if ("Cow".equals(spinnerScreenSound)){
					sound_pool.play(sound_cow, 1, 1, 0, 0, 1);
				}else if ("Horse".equals(spinnerScreenSound)){
					sound_pool.play(sound_horse, 1, 1, 0, 0, 1);
				}else if ("Star".equals(spinnerScreenSound)){
					sound_pool.play(sound_star, 1, 1, 0, 0, 1);
				}else if ("Ring_1".equals(spinnerScreenSound)){
					sound_pool.play(sound_ring_1, 1, 1, 0, 0, 1);
				}else if ("Ring_2".equals(spinnerScreenSound)){
					sound_pool.play(sound_ring_2, 1, 1, 0, 0, 1);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// 프로세스 최적화 처리
	private static void KillOptimizerMethod(){
		try{
			ActivityManager activitymanager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			List<RunningAppProcessInfo> appProcessInfo = activitymanager.getRunningAppProcesses();
			List<ApplicationInfo> packs = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_ACTIVITIES);
			Map<String, ApplicationInfo> pidMap = new TreeMap<String, ApplicationInfo>();
			for (ApplicationInfo app : packs) {
			  pidMap.put(app.packageName, app);
			}
			if ("1".equals(serviceOptimizer)){
				for(ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
					// A preference stored under the process name with the value "WhiteList"
					// exempts that process.
					String value = AutoWakeLock.getPreferences(mContext, rapi.processName);
					if ("WhiteList".equals(value)){
						continue;
					}
					// The empty branch skips this app's own process. Every other match gets all
					// three kill calls.
					if(rapi.processName.equals(mContext.getPackageName())){
					}else{
						activitymanager.killBackgroundProcesses(rapi.processName);
						android.os.Process.killProcess(rapi.pid);
						activitymanager.restartPackage(rapi.processName);
					}
				}
			}else if ("2".equals(serviceOptimizer)){
				for(ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
					String value = AutoWakeLock.getPreferences(mContext, rapi.processName);
					if ("WhiteList".equals(value)){
						continue;
					}
					ApplicationInfo appL = pidMap.get(rapi.processName);
					// && binds tighter than ||, so the importance tests apply even to system apps
					// and unmapped names. For example, a system app with IMPORTANCE_BACKGROUND is
					// killed, while a system foreground process is kept.
					if (appL!=null && (appL.flags & ApplicationInfo.FLAG_SYSTEM)!=ApplicationInfo.FLAG_SYSTEM || rapi.importance == RunningAppProcessInfo.IMPORTANCE_SERVICE || rapi.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND){
						if(rapi.processName.equals(mContext.getPackageName())){
						}else{
							activitymanager.killBackgroundProcesses(rapi.processName);
							android.os.Process.killProcess(rapi.pid);
							activitymanager.restartPackage(rapi.processName);
						}
					}
				}
			}else if ("3".equals(serviceOptimizer)){
				for(ActivityManager.RunningAppProcessInfo rapi : appProcessInfo) {
					String value = AutoWakeLock.getPreferences(mContext, rapi.processName);
					if ("WhiteList".equals(value)){
						continue;
					}
					ApplicationInfo appL = pidMap.get(rapi.processName);
					if (appL!=null && (appL.flags & ApplicationInfo.FLAG_SYSTEM)!=ApplicationInfo.FLAG_SYSTEM){
						if(rapi.processName.equals(mContext.getPackageName())){
						}else{
							activitymanager.killBackgroundProcesses(rapi.processName);
							android.os.Process.killProcess(rapi.pid);
							activitymanager.restartPackage(rapi.processName);
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
