package com.renratro.powermanager.vo;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.renratro.powermanager.InitIntent;
import com.renratro.powermanager.R;
import com.renratro.powermanager.ToucherService;
import com.renratro.powermanager.WidgetProvider_power;

import java.lang.reflect.Method;

/**
 * 
 * @Class : AutoWakeLock
 * @Description : Android 화면 on off LockScreen 해제
 */

public class AutoWakeLock {
	/**
	 * Set by startPower and read by its delayed runnables; static methods never touch these
	 * instance fields.
	 */
	private Context mContext;
	private DevicePolicyManager mDPM;
	private ComponentName mAdminName;

	/**
	 * One shared lock for wakeLock and alwaysScreenOn; each call overwrites it, so releasing only
	 * reaches the most recent lock.
	 */
	private static PowerManager.WakeLock mWakeLock;
	private static final String TAG = "AutoWakeLock";
	/**
	 * Tracks whether executeFlash currently holds the camera in torch mode; it is only flipped
	 * after the open or close steps succeed.
	 */
	private static boolean isLightOn = false;
	private static Camera cam;
	private static KeyguardManager.KeyguardLock keyLock;

	/**
	 * @param context
	 * @return 현재 화면 true , false등 off
	 */
	public static boolean currentScreenOnOff(Context context) {

		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// Reports whether the screen is on, not whether the keyguard is showing.
		return powerManager.isScreenOn();
	}

	/**
	 * @param context
	 * 
	 * @param timer wakelock 을 timer 동안 부여
	 */
	public static void wakeLock(Context context, int timer) {
		// The timer is passed to acquire, so the lock expires on its own after that many
		// milliseconds even if releaseWakeLock is never called.
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// WakeLock 설정과 해제를 위해 변수 선언

		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, TAG);

		// 1. WakeLock 활성화

		mWakeLock.acquire(timer);

	}

	/**
	 * wakelock 해제
	 */
	public static void releaseWakeLock() {
		// The isHeld check avoids the exception thrown when releasing an expired or already
		// released lock.
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}

	}

	/**
	 * @param context 화면을 계속 켜두는 wakelock 부여
	 */
	public static void alwaysScreenOn(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

		// Acquired with no timeout, so the screen stays on until alwaysScreenOnOff releases it.
		mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, TAG);

		// 1. WakeLock 활성화
		mWakeLock.acquire();

	}

	/**
	 * wakelock 해제
	 */
	public static void alwaysScreenOnOff() {
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}

	}

	/**
	 * 
	 * @param act 액티비티 화면 밝기를 0으로 설정
	 */
	public static void screenOff(Activity act) {
		Window mywindow = act.getWindow();
		WindowManager.LayoutParams lp = mywindow.getAttributes();
		// A brightness of 0 dims only this activity's window; the device stays awake.
		lp.screenBrightness = 0.0f;
		mywindow.setAttributes(lp);
	}

	public static void screenOn(Activity act) {
		act.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

	/**
	 * @param act 화면 꺼짐 방지
	 */
	public static void StopScreenOff(Activity act) {

		act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * @param context 현재 설정된 화면 잠금속도
	 */
	public static int getBrightValue(Context context) {
		// Default of 15000 ms is returned when the setting cannot be read.
		int timeOut = 15000;
		try {
			timeOut = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
		} catch (Exception e) {

		}
		return timeOut;

	}

	/**
	 * @param context setBrightValue 화면 잠금속도 세팅
	 */
	public static void setBrightTimeOut(Context context, int interVal) {
		try {
			// Writing system settings can fail without the needed permission; the failure is
			// printed and otherwise ignored.
			Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
					interVal);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @param context 화면 Lock 상태 On or Off
	 */
	public static void setLockScreenOff(Context context) {
		KeyguardManager manager = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));
		// One KeyguardLock is kept, so the lock that reenables is the instance that disabled.
		if (keyLock == null) {
			keyLock = manager.newKeyguardLock("keyguard");
		}
		keyLock.disableKeyguard();
	}

	/**
	 * @param context 화면 Lock 상태 On or Off
	 */
	public static void setLockScreenOn(Context context) {
		KeyguardManager manager = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE));
		if (keyLock == null) {
			keyLock = manager.newKeyguardLock("keyguard");
		}
		keyLock.reenableKeyguard();
	}

	/**
	 * @param context SharedPreferences 저장된 Preference 불러오기
	 */
	public static String getPreferences(Context context, String writePkgName) {

		// The preference file name and the key are both writePkgName, so each value lives alone in
		// its own file.
		SharedPreferences preferences = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);
		// Returns an empty string when nothing has been saved.
		return preferences.getString(writePkgName, "");
	}

	/**
	 * @param context SharedPreferences 값 저장
	 */
	public static void savePreferences(Context context, String writePkgName, String value) {
		SharedPreferences preferences = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putString(writePkgName, value);
		// commit writes synchronously, so a following getPreferences sees the new value.
		editor.commit();

	}

	/**
	 * @param context SharedPreferences 값 삭제
	 */
	public static void deletePreferences(Context context, String writePkgName) {
		SharedPreferences preferences = context.getSharedPreferences(writePkgName, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = preferences.edit();

		editor.remove(writePkgName);

		editor.commit();
	}

	/**
	 *  setting system 실행  setting action을 넘기면 자동으로 해당 setting 페이지 이동
	 * @throws Exception
	 */
	public static void goSettingSystem(Context mContext, String setting) throws Exception {
		Intent intent = new Intent(setting);
		// Needed because the context may not be an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 태스크그룹 새로 생성
		mContext.startActivity(intent);
	}

	/**
	 * 
	 * 특정 패키지 가동 체크
	 *  
	 */
	public static boolean runningSpecialProcess(Context context) {

		boolean special_app_yn = false;
		try {
			
			// Takes the top task's package name and looks up the value saved under it; true only
			// when that value is "Special App". Any failure, such as an empty task list, yields
			// false.
			String topPackageSetting = AutoWakeLock.getPreferences(context, ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getPackageName());
	
			if("Special App".equals(topPackageSetting)) {
				special_app_yn = true;
			} else {
				special_app_yn = false;
			}
		} catch (Exception e) {
		}
		return special_app_yn;
	}
 
	/**
	 * @param context 
	 * @return true : Lock 걸렸는가, false : Lock 안걸렸는가
	 */
	public static boolean isLockScreen(Context context) {

		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

		// True while the keyguard restricts input, that is, while the screen is locked.
		return km.inKeyguardRestrictedInputMode();
	}

	/**
	 * @param context 화면 락두 진입
	 */
	public void startPower(Context context) {
		try {
			mContext = context;
			mDPM = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
			mAdminName = new ComponentName(context, InitIntent.MyAdmin.class);
			// lockNow requires active device admin; without it only a toast is shown.
			boolean bActive = mDPM.isAdminActive(mAdminName);
			if (bActive) {

				// The saved "patch_yn" value selects how many times lockNow runs and the delay
				// between calls. For example, "3 Step" locks now and again after 500 ms. Any other
				// value, including empty, locks once.
				final String patch = getPreferences(mContext, "patch_yn");
				if ("1 Step".equals(patch)) {

					mDPM.lockNow();
					// The Handler binds to the calling thread's looper, so this must run on a
					// thread that has one.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							mDPM.lockNow();
						} // end of run()
					}, 300);

				} else if ("2 Step".equals(patch)) {
					// Disables the keyguard before locking and reenables it in the delayed second
					// pass.
					setLockScreenOff(mContext);
					mDPM.lockNow();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							setLockScreenOn(mContext);
							mDPM.lockNow();
						} // end of run()
					}, 300);
				} else if ("3 Step".equals(patch)) {
					mDPM.lockNow();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							mDPM.lockNow();
						} // end of run()
					}, 500);
				} else if ("4 Step".equals(patch)) {
					setLockScreenOff(mContext);
					mDPM.lockNow();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							setLockScreenOn(mContext);
							mDPM.lockNow();
						} // end of run()
					}, 500);
				} else if ("5 Step".equals(patch)) {
					mDPM.lockNow();
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							setLockScreenOn(mContext);
							mDPM.lockNow();
						} // end of run()
					}, 400);
				} else {
					mDPM.lockNow();
				}

			} else {
				Toast.makeText(context,
						context.getApplicationContext().getString(R.string.widget_first_message), Toast.LENGTH_SHORT)
						.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 상태바 down event
	 *  
	 */
	public static void executeNotificationDown(Context context, Object sbservice) {
		try {
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method collapse = null;
			// collapse 메소드명이 API 버전마다 다름
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {

				collapse = statusbarManager.getMethod("collapse");
			} else {
				collapse = statusbarManager.getMethod("collapsePanels");
			}

			collapse.setAccessible(true);
			collapse.invoke(sbservice);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 
	 * 홈 event
	 *  
	 */
	public static void executeHomeEvent(Context context) {
		try {
			Intent mIntent = new Intent();
			mIntent.setAction(Intent.ACTION_MAIN); // 액션 지정하면, 내부에서 카테고리를
													// 중복으로 사용할 수 있다.
			mIntent.addCategory(Intent.CATEGORY_HOME);
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_FORWARD_RESULT
					| Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(mIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 상태바 다운이벤트 플로팅 모드
	 *  
	 */
	public static void executeNotificationFloatingDown(Context context, Object sbservice) {
		try {
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
			Method showsb = null;
			// showsb 메소드명이 API 버전마다 다름
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				showsb = statusbarManager.getMethod("expand");
			} else {
				showsb = statusbarManager.getMethod("expandNotificationsPanel");
			}
			showsb.invoke(sbservice);
		} catch (Exception ec) {
		}
	}

	/**
	 * 
	 * 홈 롱클릭 이벤트
	 *  
	 */
	public static void executeLongPressHomeEvent(Context context) {
		try {
			// Spoof real Home key LongPress
			Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");

			IBinder retbinder = (IBinder) serviceManagerClass.getMethod("getService", String.class)
					.invoke(serviceManagerClass, "statusbar");
			Class<?> statusbarClass = Class.forName(retbinder.getInterfaceDescriptor());

			// Uses the first nested class of the status bar interface as its Stub to turn the
			// binder into a callable object.
			Object statusbarObject = statusbarClass.getClasses()[0]
					.getMethod("asInterface", IBinder.class)
					.invoke(null, retbinder);

			Method toggleRecentApps = statusbarClass.getMethod("toggleRecentApps");
			toggleRecentApps.setAccessible(true);
			toggleRecentApps.invoke(statusbarObject);
		} catch (Exception ec) {
		}
	}

	/**
	 * toggle event 플래쉬 이벤트
	 *  
	 */
	public static void executeFlash(Context context) {
		try {
			if (!isLightOn) {
				// Opening the camera holds it exclusively until the else branch releases it; if
				// open or any later step fails, isLightOn stays false and the catch releases it.
				cam = Camera.open();
				Camera.Parameters p = cam.getParameters();
				p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				cam.setParameters(p);
				cam.startPreview();
				isLightOn = true;
			} else {
				cam.stopPreview();
				cam.release();
				isLightOn = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (!isLightOn && cam != null) {
				cam.release();
				cam = null;
			}
		}
	}

	public static boolean isLightOn() {
		return isLightOn;
	}

	/**
	 * 
	 * executePowerOnoff 화면 첫 전원키 이벤트
	 *  
	 */
	public static void executePowerOnoff(Context context) {
		try {
			// Reads ToucherService's static admin fields; if they are not yet set, the exception
			// is caught and nothing starts.
			boolean bActive = ToucherService.mDPM.isAdminActive(ToucherService.mAdminName);
			if(bActive) {
				new WidgetProvider_power.ScreenOnOffSleepTimer(context).start();
			}
			 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
