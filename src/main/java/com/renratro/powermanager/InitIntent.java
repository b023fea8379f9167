/*
 * Builds the app's main screen, whose feature rows can only be reached while the app is an active
 * device administrator. onCreate gets the layout inflater, the admin component and the
 * DevicePolicyManager. OneTabScreen then inflates rows into two TableLayouts and calls
 * OneTabDisplaySettingValue, which sets the top toggle and the visibility of the middle table from
 * isAdminActive. The toggle either removes the admin or opens the system add-admin screen, and
 * onActivityResult and onRestart re-sync the screen afterwards. The options menu opens the store
 * page, a share sheet or a KakaoLink message, a banner ad loads at the bottom, and leaving with
 * back launches AdsPopIntent.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.powermanager.vo.KakaoLink;
import com.renratro.powermanager.vo.StaticVoSetting;
import com.renratro.powermanager.vo.StringUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class InitIntent extends Activity implements View.OnClickListener {

	/**
	 * Item ids passed to menu.add and matched in onOptionsItemSelected; any other id falls through
	 * to the superclass handler.
	 */
	private static final int OPTION_MENU_01 = 2;
	private static final int OPTION_MENU_02 = 3;
	private static final int OPTION_MENU_03 = 4;
	private static final int OPTION_MENU_04 = 5;

	private LayoutInflater layoutInflater;
	private LinearLayout layoutAds;
	/**
	 * Request code for the add-admin screen; onActivityResult reacts only to results that carry
	 * this code.
	 */
	private int REQUEST_ENABLE = 1;
	private AdView adView;
	/**
	 * Both admin fields are assigned in onCreate before OneTabScreen runs, because its final sync
	 * and the toggle listener query isAdminActive with them.
	 */
	private DevicePolicyManager mDPM;
	private ComponentName mAdminName;

	// maintable
	private TableLayout tableLayout;
	/**
	 * Holds every feature row. It is shown only while the admin is active and made INVISIBLE
	 * otherwise, so hiding it is what gates the features.
	 */
	private TableLayout tableLayout_middle;
	private ImageView imageView00;
	private ImageView imageView15;
	private ImageView imageView10;
	private ImageView imageView03;
	private ImageView imageView16;
	private TextView textview00;
	private TextView textview15;
	private TextView textview10;
	private TextView textview03;
	/**
	 * Status line in the second row of the top table, rewritten by the toggle listener and by
	 * OneTabDisplaySettingValue.
	 */
	private TextView textview01;
	private TextView textview16;
	private TextView textview07;
	private TextView textview08;
	private TextView textview09;
	private TextView textview11;

	private ImageView imageviewMiddle_01;
	private ImageView imageviewMiddle_02;
	private ImageView imageviewMiddle_03;
	private ImageView imageviewMiddle_05;
	private ImageView imageviewMiddle_06;
	private TextView textviewMiddle_01;
	private TextView textviewMiddle_02;
	private TextView textviewMiddle_03;
	private TextView textviewMiddle_05;
	private TextView textviewMiddle_06;

	// market install url
	private final String _LINK_MARKET = "market://details?id=com.renratro.powermanager";
	/**
	 * Web page passed as the link in sendKakao, while _LINK_MARKET is opened by the rate menu item
	 * and sent as the install URL.
	 */
	private final String _LINK_URL = "https://play.google.com/store/apps/details?id=com.renratro.powermanager";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before OneTabScreen, whose findViewById calls look up the
		// tables in this layout.
		setContentView(R.layout.init_intent);

		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAdminName = new ComponentName(this, MyAdmin.class);
		mDPM = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);

		// init oneTab
		this.OneTabScreen();
		// display Adview
		displayAdView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Each item gets a label from resources, an icon and a shortcut letter a to d; returning
		// true lets the menu be shown.
		MenuItem item0 = menu.add(Menu.NONE, OPTION_MENU_01, Menu.NONE,	getResources().getString(R.string.app_optionmenu_like));
		item0.setIcon(R.drawable.icon_star);
		item0.setAlphabeticShortcut('a');
		
		MenuItem item1 = menu.add(Menu.NONE, OPTION_MENU_02, Menu.NONE,	getResources().getString(R.string.app_optionmenu_setting));
		item1.setIcon(R.drawable.icon_setting);
		item1.setAlphabeticShortcut('b');
		
		MenuItem item2 = menu.add(Menu.NONE, OPTION_MENU_03, Menu.NONE,	getResources().getString(R.string.app_optionmenu_share));
		item2.setIcon(R.drawable.icon_share);
		item2.setAlphabeticShortcut('c');
		
		MenuItem item3 = menu.add(Menu.NONE, OPTION_MENU_04, Menu.NONE,	getResources().getString(R.string.app_optionmenu_kakaoshare));
		item3.setIcon(R.drawable.btn_kakao);
		item3.setAlphabeticShortcut('d');

		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every handled item, including OPTION_MENU_02, which performs no action.
		boolean returnValue = true;

		try {
			switch (item.getItemId()) {
			case OPTION_MENU_01:
				// If no installed app handles this URI, startActivity throws
				// ActivityNotFoundException, which the catch below turns into the superclass
				// result.
				Uri uri = Uri.parse(_LINK_MARKET);
				Intent i = new Intent(Intent.ACTION_VIEW).setData(uri);
				startActivity(i);
				break;
			case OPTION_MENU_02:
				break;
			case OPTION_MENU_03:
				// Plain-text share sheet with an empty subject, and a title and body from string
				// resources; a short link is appended to the body on a new line.
				Intent shareActivity = new Intent(Intent.ACTION_SEND);
				shareActivity.setType("text/plain");
				shareActivity.addCategory(Intent.CATEGORY_DEFAULT);
				shareActivity.putExtra(Intent.EXTRA_SUBJECT, "");
				shareActivity.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_optionmenu_title));
				shareActivity.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_optionmenu_contents)+"\n http://goo.gl/i9qD9c");
				startActivity(shareActivity);
				break;
			case OPTION_MENU_04:
				this.sendKakao();
				break;
			default:
				returnValue = super.onOptionsItemSelected(item);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			returnValue = super.onOptionsItemSelected(item);
		}

		return returnValue;

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/** The admin can be revoked in system settings while this screen is away. */
	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-running the sync updates the toggle icon, the status text and the middle table's
		// visibility; failures are only printed so that restarting the screen continues.
		try {
			OneTabDisplaySettingValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// adView stays null if displayAdView failed before creating it; destroy releases the
		// banner with the activity.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		try {
			// Only results from the add-admin screen started by the toggle are handled here.
			if (REQUEST_ENABLE == requestCode) {

				if (resultCode == Activity.RESULT_OK) {

					Toast.makeText(this, getApplicationContext().getString(R.string.app_toast_smart_cover_start),Toast.LENGTH_SHORT).show();
				} else {

					// Any result other than RESULT_OK shows the cancel toast and calls
					// removeActiveAdmin before the re-sync.
					Toast.makeText(this,getApplicationContext().getString(R.string.app_toast_message_gigimanager_cancel),Toast.LENGTH_SHORT).show();
					mDPM.removeActiveAdmin(mAdminName);
				}

				// Runs for both outcomes, so the screen follows what isAdminActive reports rather
				// than resultCode alone.
				OneTabDisplaySettingValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds both tables once, from onCreate. Each row is inflated, styled, given its text and,
	 * where it leads somewhere, a click listener on its image, and is then added to a table.
	 * Everything is inside one try block, so an exception stops the building at that point and
	 * leaves the screen partly filled.
	 */
	private void OneTabScreen() {

		try {

			// main table layout open
			tableLayout = (TableLayout) findViewById(R.id.config_table);

			// now layout row open
			TableRow tRow00 = (TableRow) layoutInflater.inflate(R.layout.table_row,(ViewGroup) findViewById(R.id.table_row));
			// The top-rounded toggle row and the bottom-rounded status row below it form one
			// rounded card.
			tRow00.setBackgroundResource(R.drawable.top_round_75);
			textview00 = (TextView) tRow00.findViewById(R.id.table_row_text);
			textview00.setText(getApplicationContext().getString(R.string.twotab_gigi_manager));
			imageView00 = (ImageView) tRow00.findViewById(R.id.table_row_image_on);
			imageView00.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					try {

						// When active: toast, remove the admin, show the stopped state and cancel
						// id 8989 through SettingIntent.mNM when that static field is set. When
						// inactive: open the system add-admin screen with an explanation; its
						// result arrives in onActivityResult.
						if (mDPM.isAdminActive(mAdminName)) {

							Toast.makeText(InitIntent.this, getApplicationContext().getString(R.string.app_toast_smart_cover_cancel),Toast.LENGTH_SHORT).show();
							mDPM.removeActiveAdmin(mAdminName);

							// Sets the stopped state here directly. removeActiveAdmin does not
							// take effect synchronously, so calling OneTabDisplaySettingValue now
							// could still see the admin as active.
							imageView00.setBackgroundResource(R.drawable.setting_stop);
							textview01.setText(getApplicationContext().getString(R.string.onetab_service_excute_summary));
							textview01.setTextColor(getResources().getColor(R.color.panel_color_red_nor));
							tableLayout_middle.setVisibility(View.INVISIBLE);

							if(SettingIntent.mNM!=null){
								SettingIntent.mNM.cancel(8989);
							}
							
						} else {
							
							Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
							intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,mAdminName);
							intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,getApplicationContext().getString(R.string.app_gigimanager_explaination));
							startActivityForResult(intent, REQUEST_ENABLE);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			// next row
			TableRow tRow01 = (TableRow) layoutInflater.inflate(R.layout.table_row_service,(ViewGroup) findViewById(R.id.table_row_textview_service));
			tRow01.setBackgroundResource(R.drawable.bottom_round_75);
			textview01 = (TextView) tRow01.findViewById(R.id.table_row_text_service);
			textview01.setText(getApplicationContext().getString(R.string.onetab_service_excute_summary));
			textview01.setTextColor(getResources().getColor(R.color.panel_color_red_nor));

			TableRow line01 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden_service,	(ViewGroup) findViewById(R.id.table_line_service));
			TableRow hiddenEmpty01 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty,	(ViewGroup) findViewById(R.id.table_hidden_empty));

			// Each index equals the current child count, so the rows are appended in the listed
			// order: toggle, divider, status, spacer.
			tableLayout.addView(tRow00, 0);
			tableLayout.addView(line01, 1);
			tableLayout.addView(tRow01, 2);
			tableLayout.addView(hiddenEmpty01, 3);

			// next partition //////////////////////////////
			tableLayout_middle = (TableLayout) findViewById(R.id.config_table_middle);

			// The three feature rows share one row layout but are inflated separately, so each is
			// its own view. The top, middle and bottom backgrounds join them into one card; the
			// rows open WidgetIntent, SettingIntent and SpecialIntent.
			TableRow tRowMiddle_01 = (TableRow) layoutInflater.inflate(R.layout.table_row_deveoper,	(ViewGroup) findViewById(R.id.table_row_developer));
			tRowMiddle_01.setBackgroundResource(R.drawable.top_round_75);
			textviewMiddle_01 = (TextView) tRowMiddle_01.findViewById(R.id.table_row_text_developer);
			textviewMiddle_01.setText(getApplicationContext().getString(R.string.twotab_widget_title));
			imageviewMiddle_01 = (ImageView) tRowMiddle_01.findViewById(R.id.table_row_image_developer);
			imageviewMiddle_01.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					startActivity(new Intent(getApplicationContext(),WidgetIntent.class));
					overridePendingTransition(R.anim.zoom_appear,R.anim.zoom_disappear);
				}
			});

			TableRow tRowMiddle_02 = (TableRow) layoutInflater.inflate(R.layout.table_row_deveoper,	(ViewGroup) findViewById(R.id.table_row_developer));
			tRowMiddle_02.setBackgroundResource(R.drawable.middle_round_empty_75);
			textviewMiddle_02 = (TextView) tRowMiddle_02.findViewById(R.id.table_row_text_developer);
			textviewMiddle_02.setText(getApplicationContext().getString(R.string.twotab_title));
			imageviewMiddle_02 = (ImageView) tRowMiddle_02.findViewById(R.id.table_row_image_developer);
			imageviewMiddle_02.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					startActivity(new Intent(getApplicationContext(),SettingIntent.class));
					overridePendingTransition(R.anim.zoom_appear,R.anim.zoom_disappear);
				}
			});

			TableRow tRowMiddle_03 = (TableRow) layoutInflater.inflate(R.layout.table_row_deveoper,	(ViewGroup) findViewById(R.id.table_row_developer));
			tRowMiddle_03.setBackgroundResource(R.drawable.bottom_round_75);
			textviewMiddle_03 = (TextView) tRowMiddle_03.findViewById(R.id.table_row_text_developer);
			textviewMiddle_03.setText(getApplicationContext().getString(R.string.threetab_title));
			imageviewMiddle_03 = (ImageView) tRowMiddle_03.findViewById(R.id.table_row_image_developer);
			imageviewMiddle_03.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					startActivity(new Intent(getApplicationContext(),SpecialIntent.class));
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				}
			});

			// Standalone card with rounding on every corner that opens FloatIntent.
			TableRow tRow03 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_display,(ViewGroup) findViewById(R.id.table_row_screen_display));
			tRow03.setBackgroundResource(R.drawable.row_all_round_75);
			textview03 = (TextView) tRow03.findViewById(R.id.table_row_text);
			textview03.setText(getApplicationContext().getString(R.string.onetab_service_float_excute));
			textview03.setTextColor(getResources().getColor(R.color.panel_color_dblue_hl));
			imageView03 = (ImageView) tRow03.findViewById(R.id.table_row_image_screen_display);
			imageView03.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					startActivity(new Intent(getApplicationContext(),FloatIntent.class));
					overridePendingTransition(R.anim.zoom_appear,R.anim.zoom_disappear);
				}
			});

			TableRow tRow15 = (TableRow) layoutInflater.inflate(R.layout.table_row_deveoper,	(ViewGroup) findViewById(R.id.table_row_developer));
			tRow15.setBackgroundResource(R.drawable.row_all_round_75);
			textview15 = (TextView) tRow15.findViewById(R.id.table_row_text_developer);
			textview15.setText(getApplicationContext().getString(R.string.onetab_system_display));
			textview15.setTextColor(getResources().getColor(R.color.cus_title_color));
			imageView15 = (ImageView) tRow15.findViewById(R.id.table_row_image_developer);
			imageView15.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					try {
						// Opens the system display settings in a new task; any failure, such as no
						// activity handling the action, is ignored silently.
						Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						overridePendingTransition(R.anim.zoom_appear,R.anim.zoom_disappear);
					}

					catch (Exception e) {

					}

				}
			});

			// brief row
			TableRow tRow07 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview,(ViewGroup) findViewById(R.id.table_row_textview));
			// The brief card: one top-rounded text row, three middle text rows, and it ends with
			// the bottom-rounded uninstall row tRow10. Only tRow10 has a listener.
			tRow07.setBackgroundResource(R.drawable.top_round_60);
			textview07 = (TextView) tRow07.findViewById(R.id.table_row_text);
			textview07.setText(getApplicationContext().getString(R.string.twotab_brief_contents));
			textview07.setTextColor(getResources().getColor(R.color.cus_root));

			TableRow tRow08 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview_two,(ViewGroup) findViewById(R.id.table_row_textview));
			tRow08.setBackgroundResource(R.drawable.middle_round_empty_60);
			textview08 = (TextView) tRow08.findViewById(R.id.table_row_text_one);
			textview08.setText(getApplicationContext().getString(R.string.twotab_brief_contents_two));
			textview08.setTextColor(getResources().getColor(R.color.cus_title_color));

			TableRow tRow09 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview_two,(ViewGroup) findViewById(R.id.table_row_textview));
			tRow09.setBackgroundResource(R.drawable.middle_round_empty_60);
			textview09 = (TextView) tRow09.findViewById(R.id.table_row_text_one);
			textview09.setText(getApplicationContext().getString(R.string.twotab_brief_contents_three));
			textview09.setTextColor(getResources().getColor(R.color.cus_title_color));

			TableRow tRow11 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview_two,(ViewGroup) findViewById(R.id.table_row_textview));
			tRow11.setBackgroundResource(R.drawable.middle_round_empty_60);
			textview11 = (TextView) tRow11.findViewById(R.id.table_row_text_one);
			textview11.setText(getApplicationContext().getString(R.string.twotab_brief_contents_four));
			textview11.setTextColor(getResources().getColor(R.color.panel_color_red_nor));

			TableRow tRow10 = (TableRow) layoutInflater.inflate(R.layout.table_row_optimizer,(ViewGroup) findViewById(R.id.table_row_whitelist));
			tRow10.setBackgroundResource(R.drawable.bottom_round_60);
			textview10 = (TextView) tRow10.findViewById(R.id.table_row_text);
			textview10.setText(getApplicationContext().getString(R.string.twotab_app_delete));
			textview10.setTextColor(getResources().getColor(R.color.cus_title_color));
			imageView10 = (ImageView) tRow10.findViewById(R.id.table_row_image_optimizer);
			imageView10.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// A package: URI built from this app's own package name makes ACTION_DELETE
					// ask the system to uninstall this app.
					Uri packageURI = Uri.parse("package:"+ getPackageName());
					Intent uninstallIntent = new Intent(Intent.ACTION_DELETE,packageURI).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_SINGLE_TOP| Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(uninstallIntent);
				}
			});

			// Standalone card that opens MoreIntent.
			TableRow tRowMiddle_06 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_display,	(ViewGroup) findViewById(R.id.table_row_screen_display));
			tRowMiddle_06.setBackgroundResource(R.drawable.row_all_round_75);
			textviewMiddle_06 = (TextView) tRowMiddle_06.findViewById(R.id.table_row_text);
			textviewMiddle_06.setText(getApplicationContext().getString(R.string.app_more));
			imageviewMiddle_06 = (ImageView) tRowMiddle_06.findViewById(R.id.table_row_image_screen_display);
			imageviewMiddle_06.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					startActivity(new Intent(getApplicationContext(),MoreIntent.class));
					overridePendingTransition(R.anim.zoom_appear,R.anim.zoom_disappear);
				}
			});

			// Every divider and spacer is inflated separately, because a View can have only one
			// parent; adding the same instance twice would throw IllegalStateException.
			TableRow line_01 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_02 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_03 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_04 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_05 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_06 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			TableRow line_07 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden,	(ViewGroup) findViewById(R.id.table_line));
			
			TableRow hiddenEmpty05 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty_top,	(ViewGroup) findViewById(R.id.table_hidden_empty_top));
			TableRow hiddenEmpty06 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty_top,	(ViewGroup) findViewById(R.id.table_hidden_empty_top));
			TableRow hiddenEmpty07 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty_top,	(ViewGroup) findViewById(R.id.table_hidden_empty_top));
			TableRow hiddenEmpty08 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty_top,	(ViewGroup) findViewById(R.id.table_hidden_empty_top));
			TableRow hiddenEmpty09 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty_top,	(ViewGroup) findViewById(R.id.table_hidden_empty_top));
		
			// Indexes 0 to 21 run in order, giving: feature card, spacer, float card, spacer,
			// display settings card, spacer, brief card, spacer, more card, spacer.
			tableLayout_middle.addView(tRowMiddle_01, 0);
			tableLayout_middle.addView(line_01, 1);
			tableLayout_middle.addView(tRowMiddle_02, 2);
			tableLayout_middle.addView(line_02, 3);
			tableLayout_middle.addView(tRowMiddle_03, 4);
			tableLayout_middle.addView(hiddenEmpty05, 5);
			tableLayout_middle.addView(tRow03, 6);
			tableLayout_middle.addView(hiddenEmpty06, 7);
			tableLayout_middle.addView(tRow15, 8);
			tableLayout_middle.addView(hiddenEmpty07, 9);
			tableLayout_middle.addView(tRow07, 10);
			tableLayout_middle.addView(line_04, 11);
			tableLayout_middle.addView(tRow08, 12);
			tableLayout_middle.addView(line_05, 13);
			tableLayout_middle.addView(tRow09, 14);
			tableLayout_middle.addView(line_06, 15);
			tableLayout_middle.addView(tRow11, 16);
			tableLayout_middle.addView(line_07, 17);
			tableLayout_middle.addView(tRow10, 18);
			tableLayout_middle.addView(hiddenEmpty08, 19);
			tableLayout_middle.addView(tRowMiddle_06, 20);
			tableLayout_middle.addView(hiddenEmpty09, 21);
			
			
			//display or hide
			this.OneTabDisplaySettingValue();
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Syncs the toggle image, the status text and the middle table with isAdminActive. The text
	 * colour is the same red in both branches. INVISIBLE keeps the table's space in the layout.
	 * Exceptions go to the callers, and each caller catches them.
	 */
	private void OneTabDisplaySettingValue() throws Exception{
		
		 if (mDPM.isAdminActive(mAdminName)) {

			 	imageView00.setBackgroundResource(R.drawable.setting_start);
			 	textview01.setText(getApplicationContext().getString(R.string.onetab_service_excute_success_summary));
				textview01.setTextColor(getResources().getColor(R.color.panel_color_red_nor));	
				tableLayout_middle.setVisibility(View.VISIBLE);
				// This only attaches a layout animation controller to the table; the method itself
				// does not call start.
				this.listViewAnimation(tableLayout_middle);	

		 }else{
			 
			 	imageView00.setBackgroundResource(R.drawable.setting_stop);
				textview01.setText(getApplicationContext().getString(R.string.onetab_service_excute_summary));
				textview01.setTextColor(getResources().getColor(R.color.panel_color_red_nor));		 
				tableLayout_middle.setVisibility(View.INVISIBLE);
		 }
	}
	
	/**
	 * Each child fades in over 25 ms while sliding down from one own height above its place over
	 * 100 ms. The set lasts as long as its longest child, 100 ms, so a delay of 0.5 starts each
	 * row 50 ms after the previous one. With the 22 rows of the middle table, the row at index 21
	 * starts after 21 × 50 = 1050 ms.
	 */
	private void listViewAnimation(TableLayout tableLayout) {

		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(25);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);

		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		
		tableLayout.setLayoutAnimation(controller);
	}
	
	@Override
	public void onBackPressed() {
		// The activity finishes first. The transition set next applies to that exit, and
		// AdsPopIntent is then launched from the finishing activity.
		super.onBackPressed();

		overridePendingTransition(R.anim.zoom_disappear,R.anim.zoom_rev_appear);
		Intent intentAds = new Intent(getApplicationContext(),AdsPopIntent.class);
		startActivity(intentAds);
	}

	/**
	 * Creates the banner in code with a smart size and a unit id from StaticVoSetting, adds it to
	 * the adLayout container, then requests an ad. If the container is missing, addView throws and
	 * the error is printed. adView is already assigned by then, so onDestroy still destroys it.
	 */
	private void displayAdView() {
		
		try
		{	
			
			layoutAds = (LinearLayout) findViewById(R.id.adLayout);
			adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(StaticVoSetting.publisherId);
			adView.setAdListener(new AdListener(){
				
				@Override
				public void onAdLoaded() {
	                 super.onAdLoaded();
	                 
	                 // Chooses the container's entrance animation from StringUtil.randomNumber:
	                 // values 1 to 4 pick a specific zoom, and any other value zooms from the top.
	                 int random = StringUtil.randomNumber();
	                 
	                 if(layoutAds !=null){
	                	 
	                	 if(random == 1){
	                		 layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
	                	 }else if(random == 2){
	                		 layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
	                	 }else if(random == 3){
	                		 layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
	                	 }else if(random == 4){
	                		 layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
	                	 }else{
	                		 layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
	                	 }
	                 }
	      }

			});
			
			layoutAds.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Sends a KakaoLink app link, and only when isAvailableIntent reports it can. One metadata map
	 * describes an Android phone with the install and execute URLs. The message text, web link,
	 * package name, version name, title and UTF-8 encoding come from resources, constants and the
	 * package manager. Every exception, including NameNotFoundException from getPackageInfo, is
	 * swallowed, so a failure does nothing visible.
	 */
	private void sendKakao(){
		
		//카카오톡 링크를 생성하기 위한 class
		try{
			
			final ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();

			// A Hashtable rejects null keys and values; all four entries here are non-null
			// literals or constants, and the table grows beyond its initial capacity of 1 as they
			// are added.
			Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
			metaInfoAndroid.put("os", "android");
			metaInfoAndroid.put("devicetype", "phone");
			metaInfoAndroid.put("installurl", _LINK_MARKET);
			metaInfoAndroid.put("executeurl", "powerHeartExe://startPowerActivity");

			metaInfoArray.add(metaInfoAndroid);

			final KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());

			if (kakaoLink.isAvailableIntent()) {// check to avaible!
				
				String msg = getResources().getString(R.string.app_optionmenu_contents);
				kakaoLink.openKakaoAppLink(this,_LINK_URL,msg,getPackageName(),getPackageManager().getPackageInfo(getPackageName(), 0).versionName,getResources().getString(R.string.app_optionmenu_title),"UTF-8",metaInfoArray);
			}

		}catch(Exception e){	
		}
	
	}

	/**
	 * The admin component that mAdminName names; isAdminActive, removeActiveAdmin and the
	 * add-admin request all refer to it.
	 */
	public static class MyAdmin extends DeviceAdminReceiver {

		void showToast(Context context, String msg) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}

}
