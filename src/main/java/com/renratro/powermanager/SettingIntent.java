/*
 * Builds a settings screen of on/off rows in a table, where each row's image toggles a
 * "True"/"False" string preference stored through AutoWakeLock and switches between the start and
 * stop drawables. onCreate first sets the inflater and the shared static notification manager, and
 * only then calls TwoTabScreen. TwoTabScreen inflates and orders the rows, then calls
 * TwoTabDisplaySettingValue, which matches each image to its saved value and starts a staggered
 * row animation. Two of the toggles post or cancel the same status-bar notification, id 8989, in
 * one of two styles built by CustomNotification. The options menu offers rating, sharing by
 * plain-text intent or KakaoLink, and a banner ad loads under the table.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.powermanager.vo.AutoWakeLock;
import com.renratro.powermanager.vo.KakaoLink;
import com.renratro.powermanager.vo.StaticVoSetting;
import com.renratro.powermanager.vo.StringUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * The activity is registered as a click listener, but each toggle row has its own anonymous
 * listener, so the activity-level onClick does nothing.
 */
public class SettingIntent extends Activity implements View.OnClickListener
{
	/**
	 * Each image is a toggle button whose background shows its state: setting_start means on and
	 * setting_stop means off.
	 */
	private ImageView imageView000, imageView01, imageView011, imageView10;
	private TextView textview000, textview000_1, textview01, textview011, textview04, textview10, textview11;
	private LayoutInflater layoutInflater;
	private TableLayout tableLayout;

	private ArrayAdapter<CharSequence> arrayAdapterSpinnerScreenOptimizer, arrayAdapterSpinnerSound, arrayAdapterSpinnerScreentRowWidget;
	
	private AdView adView;
	private LinearLayout layoutAds;
	
	/**
	 * Each id is passed to menu.add and matched in onOptionsItemSelected, so a changed value must
	 * stay unique across all four.
	 */
	private static final int OPTION_MENU_01 = 2;
	private static final int OPTION_MENU_02 = 3;
	private static final int OPTION_MENU_03 = 4;
	private static final int OPTION_MENU_04 = 5;
	
	/**
	 * Static so that it is shared across instances; it is assigned in onCreate and later used by
	 * the toggle listeners to post and cancel notification 8989.
	 */
	public static NotificationManager mNM;
	
	/**
	 * Holds the notification most recently built by CustomNotification; callers build it first and
	 * then hand it to mNM.notify.
	 */
	private Notification mNoti;
	
	/**
	 * The market scheme opens the store app directly for rating, while the https form below is the
	 * link passed to KakaoLink.
	 */
	private final String _LINK_MARKET = "market://details?id=com.renratro.powermanager";
	private final String _LINK_URL = "https://play.google.com/store/apps/details?id=com.renratro.powermanager";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The content view must be set before TwoTabScreen and displayAdView call findViewById, or
		// they get null containers.
		setContentView(R.layout.setting_intent);
		
		// All setup shares one try, so an exception at any step skips the steps after it and
		// leaves the screen partly built.
		try { //환경설정 각종 행위
			// TwoTabScreen inflates every row with this inflater, so it must be assigned before
			// that call.
			layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			
			//최적화 스피너
			arrayAdapterSpinnerScreenOptimizer = ArrayAdapter.createFromResource(this, R.array.optimizerselectspiner, R.layout.spinner_item);
			// The closed spinner uses the app's spinner_item layout, and the open list uses the
			// platform's simple_list_item_1.
			arrayAdapterSpinnerScreenOptimizer.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			//사운드 스피너
			arrayAdapterSpinnerSound = ArrayAdapter.createFromResource(this, R.array.soundselectspiner, R.layout.spinner_item);
			arrayAdapterSpinnerSound.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			//위젯 스피너
			arrayAdapterSpinnerScreentRowWidget = ArrayAdapter.createFromResource(this, R.array.widgetselectspiner, R.layout.spinner_item);
			arrayAdapterSpinnerScreentRowWidget.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			//notification
			SettingIntent.mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			
			// This depends on the inflater and mNM being set above, because the row listeners use
			// mNM when tapped.
			TwoTabScreen(); //화면 구성.
			
			displayAdView();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//메뉴 설정
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		super.onCreateOptionsMenu(menu);
		
		// Every item uses order 0, so the items appear in the order they are added.
		MenuItem item = menu.add(0, OPTION_MENU_01, 0, this.getResources().getString(R.string.app_optionmenu_like));
		item.setIcon(R.drawable.icon_star);
		item.setAlphabeticShortcut('a');
		
		menu.add(0, OPTION_MENU_02, 0, this.getResources().getString(R.string.app_optionmenu_setting)).setIcon(R.drawable.icon_setting).setAlphabeticShortcut('b');
		menu.add(0, OPTION_MENU_03, 0, this.getResources().getString(R.string.app_optionmenu_share)).setIcon(R.drawable.icon_share).setAlphabeticShortcut('c');
		menu.add(0, OPTION_MENU_04, 0, this.getResources().getString(R.string.app_optionmenu_kakaoshare)).setIcon(R.drawable.btn_kakao).setAlphabeticShortcut('d');
		
		return true;
	}
	
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) 
	 {
		 // True tells the framework the item was handled; ids not listed here fall through to the
		 // superclass result.
		 boolean bResult = true;
		 
		 try {
			 Intent intent = null;
			 
			 switch (item.getItemId()) 
			 {
				case OPTION_MENU_01: //평가하기
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(_LINK_MARKET));
					startActivity(intent);
					break;
				case OPTION_MENU_02: //설정
					break;
				case OPTION_MENU_03: //친구에게 알리기
					// No chooser is wrapped around this intent, so the system resolves an app that
					// accepts plain text.
					intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.putExtra(Intent.EXTRA_SUBJECT, "");
					intent.putExtra(Intent.EXTRA_TITLE, this.getResources().getString(R.string.app_optionmenu_title));
					intent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.app_optionmenu_contents) + "\n http://goo.gl/i9qD9c"
);
					startActivity(intent);
					break;
				case OPTION_MENU_04: //친구에게 알리기(kakao)
					sendKakao();
					break;
				default:
					bResult = super.onOptionsItemSelected(item);
					break;
			 }
		 } catch (Exception e) {
			 // startActivity throws ActivityNotFoundException when no app can handle the intent;
			 // in that case the superclass result is returned instead of true.
			 e.printStackTrace();
			 bResult = super.onOptionsItemSelected(item);
		}
		 
		 return bResult;
	 }
	
	
	@Override
	protected void onStart() 
	{
		super.onStart();
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		
		// adView stays null if displayAdView failed before creating it; destroy frees the ad's
		// resources, and clearing the field keeps a second call from reaching a destroyed view.
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		
	}
	
	@Override
	public void onClick(View v) 
	{
		// Clicks on the rows go to their own listeners.
	}
	
	//[S]	Notification---------------------------------------------------------------------------------------------------
	//	Notification, 
	private void CustomNotification(String strFlag){
		// This only builds the notification into mNoti; the caller must post it with
		// mNM.notify(8989, mNoti).
		try {
			
			Intent resultIntentPop = new Intent(this, InitIntent.class);
			resultIntentPop.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this target and
			// refreshes its extras on each build.
			PendingIntent pIntentPop = PendingIntent.getActivity(this, 0, resultIntentPop, PendingIntent.FLAG_UPDATE_CURRENT);
			
			// This custom layout is attached only in the toggle style; in the plain style it is
			// built but not used.
			RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.noti_toggle_select);
			remoteViews.setImageViewResource(R.id.home_service, R.drawable.main_icon);
			remoteViews.setOnClickPendingIntent(R.id.home_service, pIntentPop);

			remoteViews.setTextViewText(R.id.textViewtnm, getApplicationContext().getString(R.string.app_noti_toggle));
			// Tapping the label sends a broadcast with this action instead of opening an activity.
			remoteViews.setOnClickPendingIntent(R.id.textViewtnm, PendingIntent.getBroadcast(this, 0, new Intent("com.record.widget.powermanager.POWER"), PendingIntent.FLAG_UPDATE_CURRENT));
			
			//"1" 이면 토글 레이아웃을 사용한다.
			if("1".equals(strFlag)){
				// Toggle style: the custom layout replaces the standard body, and because it is
				// ongoing and does not auto-cancel, it stays until cancel(8989) is called.
				mNoti = new NotificationCompat.Builder(getApplicationContext())
					.setContentTitle(getApplicationContext().getString(R.string.app_name))
					.setContentText(getApplicationContext().getString(R.string.app_screenoffandlock_excute))
					.setSmallIcon(R.drawable.main_icon)
					.setTicker(getApplicationContext().getString(R.string.app_screenoffandlock_excute))
					.setAutoCancel(false)
					.setOngoing(true)
					.setContent(remoteViews)
					.build();
			}else{
				// Plain style: tapping the notification body opens InitIntent through pIntentPop.
				mNoti = new NotificationCompat.Builder(getApplicationContext())
					.setContentTitle(getApplicationContext().getString(R.string.app_name))
					.setContentText(getApplicationContext().getString(R.string.app_screenoffandlock_excute))
					.setSmallIcon(R.drawable.main_icon)
					.setTicker(getApplicationContext().getString(R.string.app_screenoffandlock_excute))
					.setAutoCancel(false)
					.setOngoing(true)
					.setContentIntent(pIntentPop)
					.build();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//[E]	Notification---------------------------------------------------------------------------------------------------
	
	
	/**
	 * 설정 화면 구성.
	 */
	private void TwoTabScreen(){
		// Rows are only inflated and configured at first and are added to the table together near
		// the end, so an exception during inflation leaves the table empty.
		try {
			//동적으로 테이블을 사용할때 addview 생성
			tableLayout = (TableLayout) findViewById(R.id.config_table_middle);
			
			//Desc 각종설정 - 리부팅
			TableRow tRow00 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_on, (ViewGroup) findViewById(R.id.table_row_screen_on));
			// The top, middle and bottom rounded backgrounds group a toggle row and its
			// description rows into one visual card.
			tRow00.setBackgroundResource(R.drawable.top_round_60);
			textview000 = (TextView) tRow00.findViewById(R.id.table_row_text);
			textview000.setText(getApplicationContext().getString(R.string.twotab_reboot_yn));
			imageView000 = (ImageView) tRow00.findViewById(R.id.table_row_image_on);
			// Each toggle reads the preference and writes the opposite value. Anything other than
			// "True", including a value never saved, counts as off, so the first tap stores "True"
			// and shows setting_start.
			imageView000.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//리부트
					if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_reboot"))){
						AutoWakeLock.savePreferences(getApplicationContext(), "system_reboot", "False");
						imageView000.setBackgroundResource(R.drawable.setting_stop);
					}else{
						AutoWakeLock.savePreferences(getApplicationContext(), "system_reboot", "True");
						imageView000.setBackgroundResource(R.drawable.setting_start);
					}
				}
			});
			
			// This description row sits under the reboot toggle; its bottom-rounded background
			// closes that card.
			TableRow tRow000_1 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview, (ViewGroup) findViewById(R.id.table_row_textview));
			tRow000_1.setBackgroundResource(R.drawable.bottom_round_75);
			textview000_1 = (TextView) tRow000_1.findViewById(R.id.table_row_text);
			textview000_1.setText(getApplicationContext().getString(R.string.twotab_reboot_yn_summary));
			textview000_1.setTextColor(this.getResources().getColor(R.color.cus_title_color));
			// An empty row that adds vertical space between cards.
			TableRow hiddenEmpty11 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup) findViewById(R.id.table_hidden_empty));
			
			
			//Desc 각종설정 - 알림바
			TableRow tRow01 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_on, (ViewGroup) findViewById(R.id.table_row_screen_on));
			tRow01.setBackgroundResource(R.drawable.top_round_60);
			textview01 = (TextView) tRow01.findViewById(R.id.table_row_text);
			textview01.setText(getApplicationContext().getString(R.string.twotab_alimbar_yn));
			imageView01 = (ImageView) tRow01.findViewById(R.id.table_row_image_on);
			imageView01.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Errors from posting or cancelling are caught here, so a failure after
					// savePreferences leaves the new preference stored while the notification is
					// unchanged.
					try {
						//알림바 사용 여부
						if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg"))){
							AutoWakeLock.savePreferences(getApplicationContext(), "system_alimMsg", "False");
							imageView01.setBackgroundResource(R.drawable.setting_stop);
							
							// Turning the bar off removes the notification and hides the
							// status-bar toggle row, which keeps its space but cannot be tapped.
							mNM.cancel(8989);//statusbar 에서 unregist 해준다... 
							imageView011.setVisibility(View.INVISIBLE);
						}else{
							AutoWakeLock.savePreferences(getApplicationContext(), "system_alimMsg", "True");
							imageView01.setBackgroundResource(R.drawable.setting_start);
							
							// The sub-toggle becomes usable again and the
							// notification is posted in the style its own saved preference
							// selects.
							imageView011.setVisibility(View.VISIBLE);
							//Notification 등록해준다.
							if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg_noti"))){
								// The background is set only in the "True" case; when the
								// sub-preference is off, imageView011 keeps whatever background it
								// already had.
								imageView011.setBackgroundResource(R.drawable.setting_start);
								
								CustomNotification("1");
								// Posting with the same id 8989 replaces any notification already
								// shown under that id rather than adding a second one.
								mNM.notify(8989, mNoti);
							}else{
								CustomNotification("");
								mNM.notify(8989, mNoti);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			// This row gets a middle background because the status-bar toggle row below continues
			// the same card.
			TableRow tRow04 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview, (ViewGroup) findViewById(R.id.table_row_textview));
			tRow04.setBackgroundResource(R.drawable.middle_round_empty_75);
			textview04 = (TextView) tRow04.findViewById(R.id.table_row_text);
			textview04.setText(getApplicationContext().getString(R.string.twotab_alimbar_yn_summary));
			textview04.setTextColor(this.getResources().getColor(R.color.cus_title_color));
			TableRow lineOne_2 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			
			//알림바 상태바 설정함..
			TableRow tRow01_1 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_on, (ViewGroup) findViewById(R.id.table_row_screen_on));
			// This sub-toggle closes the notification-bar card; its visibility follows the master
			// switch imageView01.
			tRow01_1.setBackgroundResource(R.drawable.bottom_round_75);
			textview011 = (TextView) tRow01_1.findViewById(R.id.table_row_text);
			textview011.setText(getApplicationContext().getString(R.string.app_alim_noti_summary));
			textview011.setTextColor(this.getResources().getColor(R.color.cus_title_color));
			imageView011 = (ImageView) tRow01_1.findViewById(R.id.table_row_image_on);
			// Turning this on posts the toggle style without checking the master switch. It can
			// only be tapped while the master switch is on, because INVISIBLE views receive no
			// clicks.
			imageView011.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//상태바 표시
					if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg_noti"))){
						AutoWakeLock.savePreferences(getApplicationContext(), "system_alimMsg_noti", "False");
						imageView011.setBackgroundResource(R.drawable.setting_stop);

						mNM.cancel(8989); //statusbar 에서 unregist 해준다... 

						//알림바가 켜져 있으면 기본 Notification 으로 다시 등록한다.
						if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg"))){
							CustomNotification("");
							mNM.notify(8989, mNoti);
						}
						
					}else{
						AutoWakeLock.savePreferences(getApplicationContext(), "system_alimMsg_noti", "True");
						imageView011.setBackgroundResource(R.drawable.setting_start);
						
						//Notification 등록해준다.
						CustomNotification("1");
						// Cancelling first removes the plain-style notification so the toggle
						// style is posted fresh under the same id.
						mNM.cancel(8989);//statusbar 에서 unregist 해준다... 
						mNM.notify(8989, mNoti);
					}
				}
			});
			TableRow lineOne_3 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			
			//Desc 스크린오프 락 설정
			TableRow tRow10 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_on, (ViewGroup) findViewById(R.id.table_row_screen_on));
			// The screen-lock toggle starts its own card and uses the same read-then-invert
			// pattern on "screenLock_OnOff".
			tRow10.setBackgroundResource(R.drawable.top_round_60);
			textview10 = (TextView) tRow10.findViewById(R.id.table_row_text);
			textview10.setText(getApplicationContext().getString(R.string.app_screen_lock));
			imageView10 = (ImageView) tRow10.findViewById(R.id.table_row_image_on);
			imageView10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "screenLock_OnOff"))){
						AutoWakeLock.savePreferences(getApplicationContext(), "screenLock_OnOff", "False");
						imageView10.setBackgroundResource(R.drawable.setting_stop);
					}else{
						AutoWakeLock.savePreferences(getApplicationContext(), "screenLock_OnOff", "True");
						imageView10.setBackgroundResource(R.drawable.setting_start);
					}
				}
			});
			
			// The description row that closes the screen-lock card.
			TableRow tRow11 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview, (ViewGroup) findViewById(R.id.table_row_textview));
			tRow11.setBackgroundResource(R.drawable.bottom_round_75);
			textview11 = (TextView) tRow11.findViewById(R.id.table_row_text);
			textview11.setText(getApplicationContext().getString(R.string.app_screen_lock_title));
			textview11.setTextColor(this.getResources().getColor(R.color.cus_title_color));
			
			//라인 Hidden
			TableRow lineOne_0 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			TableRow lineOne_1 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			
			TableRow row = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			TableRow row1 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			TableRow row2 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			
			TableRow hiddenEmpty22 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup) findViewById(R.id.table_hidden_empty));
			TableRow hiddenEmpty33 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup) findViewById(R.id.table_hidden_empty));
			
			// Rows go in at explicit positions 0 to 13 in sequence, so the table reads: reboot
			// card (0-3), notification-bar card with its sub-toggle (4-9), screen-lock card
			// (10-13).
			int intIndex = 0;
			
			tableLayout.addView(tRow00, intIndex++);
			tableLayout.addView(lineOne_0, intIndex++);
			tableLayout.addView(tRow000_1, intIndex++);
			tableLayout.addView(hiddenEmpty11, intIndex++);
			tableLayout.addView(tRow01, intIndex++);
			tableLayout.addView(lineOne_1, intIndex++);
			tableLayout.addView(tRow04, intIndex++);
			tableLayout.addView(lineOne_2, intIndex++);
			tableLayout.addView(tRow01_1, intIndex++);
			tableLayout.addView(hiddenEmpty22, intIndex++);
			
			tableLayout.addView(tRow10, intIndex++);
			tableLayout.addView(lineOne_3, intIndex++);
			tableLayout.addView(tRow11, intIndex++);
			tableLayout.addView(hiddenEmpty33, intIndex++);
			
			
			//twotab 정보 셋팅값
			TwoTabDisplaySettingValue();
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	
	/**
	 * Each row fades in over 25 ms while sliding down from one row-height above over 100 ms. The
	 * set lasts 100 ms, so a delay of 0.5 starts each row 50 ms after the one before; the
	 * fourteenth row starts at 650 ms.
	 */
	private void listViewAnimation(TableLayout tableLayout)
	{
		AnimationSet set = new AnimationSet(true);
		
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(25);
		set.addAnimation(animation);
		
		animation = new TranslateAnimation(
		  Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		  Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
		);
		animation.setDuration(100);
		set.addAnimation(animation);
		
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		// A layout animation runs on the table's next layout, which here is its first display
		// because this is called from onCreate.
		tableLayout.setLayoutAnimation(controller);
	}
	
	/**
	 * This must run after TwoTabScreen assigns the image fields, because it dereferences all four
	 * of them.
	 */
	private void TwoTabDisplaySettingValue() throws Exception {
		
		//리부트
		if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_reboot"))){
			imageView000.setBackgroundResource(R.drawable.setting_start);
		}else{
			imageView000.setBackgroundResource(R.drawable.setting_stop);
		}
		
		//알림바 사용 여부
		if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg"))){
			imageView01.setBackgroundResource(R.drawable.setting_start);
			// Visibility is set before the background so that the sub-toggle can be tapped
			// whenever the master switch is on.
			imageView011.setVisibility(View.VISIBLE);
			
			//상태바 표시
			if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "system_alimMsg_noti"))){
				imageView011.setBackgroundResource(R.drawable.setting_start);
			}else{
				imageView011.setBackgroundResource(R.drawable.setting_stop);
			}
		}else{
			imageView01.setBackgroundResource(R.drawable.setting_stop);
			// INVISIBLE rather than GONE keeps the row's space, so the card layout does not shift
			// when the master switch changes.
			imageView011.setVisibility(View.INVISIBLE);
		}
		
		//스크린락 유무
		if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "screenLock_OnOff"))){
			imageView10.setBackgroundResource(R.drawable.setting_start);
		}else{
			imageView10.setBackgroundResource(R.drawable.setting_stop);
		}
		
		// The animation is attached last, after every image shows its saved state.
		listViewAnimation(tableLayout);
	}
	
	
	//back 버튼 처리
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Called after super.onBackPressed finishes the activity, so the two zoom animations
		// replace the default exit transition.
		overridePendingTransition(R.anim.zoom_disappear, R.anim.zoom_rev_appear);
	}
	
	private void displayAdView() {
		
		try {
			// The banner is added into this container from the layout, below the settings table.
			layoutAds = (LinearLayout) findViewById(R.id.adLayout);
			
			adView = new AdView(this);
			// A smart banner sizes itself to the screen width.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(StaticVoSetting.publisherId);
			// The listener acts only on a successful load, so a failed request shows no animation.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					
					//광고 영역에 무작위 등장 애니메이션을 준다.
					int intRandomAnimat = StringUtil.randomNumber();
					
					if(layoutAds!=null){
						if(intRandomAnimat == 1){
							layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
						}else if(intRandomAnimat == 2){
							layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
						}else if(intRandomAnimat == 3){
							layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
						}else if(intRandomAnimat == 4){
							layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
						}else{
							layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
						}
					}
				}
			});
			// The view is attached before loadAd, so onAdLoaded animates a container that already
			// holds the banner.
			layoutAds.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			adView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//카카오톡에 공유 합니다.
	private void sendKakao() {
		try {
	        // The metadata list holds one map describing the Android app: its install link and the
	        // scheme URL that launches it.
	        ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();

	        Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
	        metaInfoAndroid.put("os", "android");
	        metaInfoAndroid.put("devicetype", "phone");
	        metaInfoAndroid.put("installurl", _LINK_MARKET);
	        metaInfoAndroid.put("executeurl", "powerHeartExe://startPowerActivity");
	        metaInfoArray.add(metaInfoAndroid);
	 
	        // If isAvailableIntent returns false, the method returns without any message to the
	        // user.
	        KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
	        if (!kakaoLink.isAvailableIntent()) {
	            return;
	        }
	 
			String msg = this.getResources().getString(R.string.app_optionmenu_contents);
	        
	        // The arguments are the web link, the message, the package name, the installed version
	        // name, the title, the text encoding and the metadata. Any exception, including one
	        // from getPackageInfo, ends the share silently.
	        kakaoLink.openKakaoAppLink(this, _LINK_URL, msg, this.getPackageName(), this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName, this.getResources().getString(R.string.app_optionmenu_title), "UTF-8", metaInfoArray);
		} catch (Exception e) {
		}
	}
}
