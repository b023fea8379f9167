/*
 * Posts a persistent notification after the device finishes booting, but only when the saved
 * "system_reboot" and "system_alimMsg" preferences are "True" and this app's device admin is
 * active. onReceive checks these conditions, then calls CustomNotification, which stores the built
 * notification in mNoti; onReceive posts mNoti afterwards, so CustomNotification must run first.
 * The "system_alimMsg_noti" preference picks either a custom layout with a toggle tap target or a
 * plain notification that opens InitIntent.
 */
package com.renratro.powermanager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.renratro.powermanager.vo.AutoWakeLock;

public class BroadCastRcvrPower extends BroadcastReceiver {
	/*장치관리자*/
	private DevicePolicyManager mDPM;
	private ComponentName mAdminName;
	/*노티*/
	private NotificationManager mNM;
	private Notification mNoti;
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			// A null action throws here and the catch below swallows it, so nothing is posted.
			if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
				if("True".equals(AutoWakeLock.getPreferences(context,"system_reboot"))){
					 /** 장치관리자 */
					mAdminName = new ComponentName(context, InitIntent.MyAdmin.class);
					mDPM = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
					/** 노티 매니저 */
					mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					/* 장치관리자 권환이 있고 Android 알림 메세지 기능이 설정 되어 있는가 */
					if (mDPM.isAdminActive(mAdminName) && "True".equals(AutoWakeLock.getPreferences(context, "system_alimMsg")) ) {
						/** 토글 노티 사용 여부에 따라 노티 구성 */
						if("True".equals(AutoWakeLock.getPreferences(context, "system_alimMsg_noti"))){
							/** 노티 업데이트 */
							CustomNotification(context,"1");
						}else{
							CustomNotification(context,"");
						}
						// The fixed id means a later post replaces this notification instead of
						// adding a second one.
						mNM.notify(8989, mNoti);
					}
				}
			}
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	/**
	 * Only a viewFlag of exactly "1" gives the custom RemoteViews content; any other value,
	 * including "", gives the plain version with a content intent. Both are ongoing and not
	 * auto-cancel, so the user cannot swipe them away.
	 */
	public void CustomNotification(Context context,String viewFlag) throws Exception {
		/**항목클릭시 메인으로 설정*/
		Intent resultIntentPop = new Intent(context, InitIntent.class);
		resultIntentPop.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
		// refresh its extras.
		PendingIntent pIntentPop = PendingIntent.getActivity(context, 0,resultIntentPop, PendingIntent.FLAG_UPDATE_CURRENT);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.noti_toggle_select);
		remoteViews.setImageViewResource(R.id.home_service,R.drawable.main_icon);
		remoteViews.setOnClickPendingIntent(R.id.home_service, pIntentPop);
		remoteViews.setTextViewText(R.id.textViewtnm,context.getString(R.string.app_noti_toggle));
		/**잠금 화면 설정 즉 토글로직 */
		remoteViews.setOnClickPendingIntent(R.id.textViewtnm,PendingIntent.getBroadcast(context, 0, new Intent("com.record.widget.powermanager.POWER"), PendingIntent.FLAG_UPDATE_CURRENT));
		if("1".equals(viewFlag)){
			mNoti = new NotificationCompat.Builder(context)
			.setContentTitle(context.getString(R.string.app_name))
			.setContentText(context.getString(R.string.app_screenoffandlock_excute))
			.setSmallIcon(R.drawable.main_icon)
			.setTicker(context.getString(R.string.app_screenoffandlock_excute))
			.setAutoCancel(false)
			.setOngoing(true)
			.setContent(remoteViews)
			.build();
		}else{
			mNoti = new NotificationCompat.Builder(context)
			.setContentTitle(context.getString(R.string.app_name))
			.setContentText(context.getString(R.string.app_screenoffandlock_excute))
			.setSmallIcon(R.drawable.main_icon)
			.setTicker(context.getString(R.string.app_screenoffandlock_excute))
			.setAutoCancel(false)
			.setOngoing(true)
			.setContentIntent(pIntentPop)
			.build();
		}
	}
}
