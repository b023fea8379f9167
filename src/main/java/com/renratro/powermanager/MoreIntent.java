/*
 * Builds a screen that lists related apps and lets the user rate, share or send a link to this
 * app. onCreate inflates the layout, fills a table header and an animated app list through
 * displayScreen, and then attaches a banner ad through displayAdView. Taps on the list go to
 * onItemClick, which opens the chosen app or its store page, and options-menu picks go to
 * onOptionsItemSelected, which launches store, share or KakaoLink intents. The adView field is
 * shared between displayAdView, which creates it, and onDestroy, which releases it.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.powermanager.vo.KakaoLink;
import com.renratro.powermanager.vo.MyAppListadapter;
import com.renratro.powermanager.vo.StaticVoSetting;
import com.renratro.powermanager.vo.StringUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * The activity registers itself as the list's item-click listener in displayScreen, so list taps
 * arrive in onItemClick below.
 */
public class MoreIntent extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	/** Common **/
	private final String _LINK_MARKET = "market://details?id=com.renratro.powermanager";	/** 마켓 Link Address **/
	/**
	 * The web store address is passed as the link target to KakaoLink, while the market: address
	 * is used for the rate item and for the installurl metadata.
	 */
	private final String _LINK_URL = "https://play.google.com/store/apps/details?id=com.renratro.powermanager";	/** 웹 Link Address **/
	/** Layout Set **/
	private AdView adView;
	private LinearLayout layoutAds;
	private LayoutInflater layoutInflater;
	/** Layout Id Set **/
	private TableLayout tableLayout;
	private TextView textview111;
	/** Menu Item Id Set **/
	private static final int OPTION_MENU_01 = (Menu.FIRST + 1);
	private static final int OPTION_MENU_02 = (Menu.FIRST + 2);
	private static final int OPTION_MENU_03 = (Menu.FIRST + 3);
	private static final int OPTION_MENU_04 = (Menu.FIRST + 4);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
			// The content view must be set before findViewById, and the inflater must be assigned
			// before displayScreen, which inflates its rows with it.
			setContentView(R.layout.more_intent);
			layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			
			tableLayout = (TableLayout) findViewById(R.id.config_table);
			// The screen is built before the ad. If anything in the try throws, the stack trace is
			// printed and the activity stays open with whatever was built up to that point.
			displayScreen();
			displayAdView();
		}
		catch(Exception e) { e.printStackTrace(); }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuItem item1 = menu.add(Menu.NONE, OPTION_MENU_01, Menu.NONE, getResources().getString(R.string.app_optionmenu_like));
		item1.setIcon(R.drawable.icon_star);
		item1.setAlphabeticShortcut('a');
		MenuItem item2 = menu.add(Menu.NONE, OPTION_MENU_02, Menu.NONE, getResources().getString(R.string.app_optionmenu_setting)); 
		item2.setIcon(R.drawable.icon_setting);
		item2.setAlphabeticShortcut('b');
		MenuItem item3 = menu.add(Menu.NONE, OPTION_MENU_03, Menu.NONE, getResources().getString(R.string.app_optionmenu_share)); 
		item3.setIcon(R.drawable.icon_share);
		item3.setAlphabeticShortcut('c');
		MenuItem item4 = menu.add(Menu.NONE, OPTION_MENU_04, Menu.NONE, getResources().getString(R.string.app_optionmenu_kakaoshare)); 
		item4.setIcon(R.drawable.btn_kakao);
		item4.setAlphabeticShortcut('d');
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		try
		{
			// Every handled id returns true right away. An unknown id, or an exception such as no
			// app taking the intent, falls through to the superclass call below.
			switch (item.getItemId()) {
				case OPTION_MENU_01:
				{
					Uri uri = Uri.parse(_LINK_MARKET);
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
					startActivity(intent);
					return result;
				}
				case OPTION_MENU_02:
				{
					return result;
				}
				case OPTION_MENU_03:
				{
					// A plain-text send intent is started directly, without a chooser, so the
					// system decides how to offer the receiving apps.
					Intent intent = new Intent(Intent.ACTION_SEND);
				    intent.setType("text/plain");
				    intent.addCategory(Intent.CATEGORY_DEFAULT); 
				    intent.putExtra(Intent.EXTRA_SUBJECT, "");
				  	intent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_optionmenu_title)); 
				    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_optionmenu_contents)+"\n http://goo.gl/fj2RM"); 
				    startActivity(intent);
					return result;
				}
				case OPTION_MENU_04:
				{
					sendKakao();
					return result;
				}
				default: { break; }
			}
		}
		catch(Exception e) { e.printStackTrace(); }
		result = super.onOptionsItemSelected(item);
		return result;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// adView stays null if displayAdView threw before creating it, so the check keeps
		// onDestroy from failing in that case.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onClick(View v) {
	}
	
	/** 화면 전체 페이지 브로우징 **/
	private void displayScreen() {
		try
		{
			// Clearing first keeps the header rows from stacking up if this method runs more than
			// once.
			tableLayout.removeAllViews();
			TableRow hiddenEmpty01 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup) findViewById(R.id.table_hidden_empty));
			TableRow tRow01 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview_two, (ViewGroup) findViewById(R.id.table_row_textview));
			tRow01.setBackgroundResource(R.drawable.row_all_round_75);
			textview111 = (TextView) tRow01.findViewById(R.id.table_row_text_one);
			textview111.setText(getApplicationContext().getString(R.string.twotab_developer));
			textview111.setTextColor(getResources().getColor(R.color.cus_root));
			// The rows go in at fixed indexes after the clear: the empty spacer at 0 and the
			// developer title row at 1.
			tableLayout.addView(hiddenEmpty01, 0);	//가장 윗라인 간격을 위해
			tableLayout.addView(tRow01, 1);
			MyAppListadapter adapter = new MyAppListadapter(getApplicationContext(), R.layout.table_row_myapp_list);
			ListView listView = (ListView) findViewById(R.id.listView1);
			listView.setOnItemClickListener(this);
			listView.setDividerHeight(2);
			listView.setDivider(getResources().getDrawable(R.drawable.ob_line));
			listView.setAdapter(adapter);
			// The layout animation is set before the list first lays out its children, so the
			// items animate in when the list is first drawn.
			listViewAnimation("listview", listView);
		}
		catch(Exception e) { e.printStackTrace(); }
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0)
		{
			try {
				// getLaunchIntentForPackage returns null when the package is not installed;
				// startActivity(null) then throws, and the catch opens the store page for that
				// package instead, if an app takes it. The same pattern repeats for every position
				// below.
				final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.renratro.screenfilter" );
				startActivity(launchIntent);
				overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.renratro.screenfilter"));
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				} catch (Exception e2) {
					// No app takes the store page either; the tap then does nothing.
					e2.printStackTrace();
				}
			}
		} 
		else if (position == 1)
		{
			try {
				final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.renratro.quick.toucher" );
				startActivity(launchIntent);
				overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.renratro.quick.toucher"));
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		else if (position == 2)
		{
			try {
				final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.manager.act" );
				startActivity(launchIntent);
				overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.manager.act"));
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		else if (position == 3)
		{
			try {
				final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.renratro.sensornearcover" );
				startActivity(launchIntent);
				overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.renratro.sensornearcover"));
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		} 
		else if (position == 4)
		{
			try {
				final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.renratro.orientation.locker.fresh" );
				startActivity(launchIntent);
				overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
			} catch (Exception e) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.renratro.orientation.locker.fresh"));
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
	}
	
	/** 리스트 */
	private void listViewAnimation(final String flag, final ListView listView) {
		// The true argument makes both child animations share the set's interpolator.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f , 1.0f);
		animation.setDuration(50);
		set.addAnimation(animation);
		// Each row starts one full width to the left and one full height above its own position
		// and slides back to its place over 400 ms, while it fades in over the first 50 ms.
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(400);
		set.addAnimation(animation);
		// The delay is a fraction of the set's 400 ms duration, so each row starts 0.5 × 400 = 200
		// ms after the one before it: row 0 at 0 ms, row 1 at 200 ms, row 2 at 400 ms.
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		// Only the "listview" flag applies the controller. Any other flag builds the animation and
		// then drops it.
		if ("listview".equals(flag)) {
			listView.setLayoutAnimation(controller); 
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The transition is overridden after the superclass has finished the activity, so it
		// replaces the default exit animation for this close.
		overridePendingTransition(R.anim.zoom_disappear,R.anim.zoom_rev_appear);
	}
	
	/** KaKao API Setting */
	private void sendKakao() {
		try {
			ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();
			// A Hashtable rejects null keys and values. All four values here are non-null
			// constants or the constant market link. The initial capacity of 1 only sets a
			// starting size, and the table grows to hold the four entries.
			Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
			metaInfoAndroid.put("os", "android");
			metaInfoAndroid.put("devicetype", "phone");
			metaInfoAndroid.put("installurl", _LINK_MARKET);
			metaInfoAndroid.put("executeurl", "crazyheartExe://startMemoryActivity");
			metaInfoArray.add(metaInfoAndroid);
			KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
			// If KakaoLink reports that its intent is not available, nothing is sent and the user
			// gets no feedback.
			if (kakaoLink.isAvailableIntent()) {
				String message = getResources().getString(R.string.app_optionmenu_contents);
				// The version name is read from this app's own package info at send time. Any
				// exception from this call or from the link itself is swallowed by the empty
				// catch.
				kakaoLink.openKakaoAppLink(MoreIntent.this, _LINK_URL, message, getPackageName(),
						getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
						getResources().getString(R.string.app_optionmenu_title),
						"UTF-8",
						metaInfoArray
				);
			}
		} catch (Exception e) {} 
	}
	
	/** 광고 - AdMob SDK */
	private void displayAdView()
	{
		try
		{
			layoutAds = (LinearLayout) findViewById(R.id.adLayout);

			adView = new AdView(this);
			// A smart banner adapts its size to the screen width, and the ad unit id comes from
			// StaticVoSetting.publisherId.
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(StaticVoSetting.publisherId);
			// The listener is attached before loadAd below, so the first onAdLoaded callback is
			// not missed.
			adView.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded() 
				{
					super.onAdLoaded();
					int randomNum = StringUtil.randomNumber();
					if(layoutAds != null)
					{
						// The number from StringUtil.randomNumber picks the entry animation: 1 is
						// center, 2 is right, 3 is left and 4 is bottom. Any other value, such as
						// 0 or 5, falls to the top-to-center zoom.
						if(randomNum == 1)
							layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
						else if(randomNum == 2)
							layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
						else if(randomNum == 3)
							layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
						else if(randomNum == 4)
							layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
						else
							layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
					}
				}
			});
			// The ad view is added to the layout before the request is built and loaded. If
			// adLayout is missing, layoutAds is null, this call throws, and the catch leaves the
			// screen without an ad.
			layoutAds.addView(adView);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		catch(Exception e) { e.printStackTrace(); }
	}
}
