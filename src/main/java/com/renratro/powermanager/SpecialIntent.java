/*
 * Builds a settings screen as a table of rows for a vibration switch and level, a notification
 * sound choice with a music-volume bar, and an optimizer level with a link to a whitelist screen,
 * plus an ad banner and share options. onCreate prepares the spinner adapters and the
 * AudioManager, then TwoTabScreen inflates and wires every row and calls TwoTabDisplaySettingValue
 * to load stored preferences into the widgets. Changes are written back through AutoWakeLock
 * preferences, each followed by WidgetProvider_power.setSetting. A set of first-callback flags
 * keeps the values loaded at startup from being saved again as if the user had picked them.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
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

public class SpecialIntent  extends Activity implements OnClickListener { 
	
	/**
	 * Market URI opened by the first menu item and sent as the install URL in the sendKakao
	 * metadata; _LINK_URL below is the web form passed to openKakaoAppLink.
	 */
	private final String _LINK_MARKET					= "market://details?id=com.renratro.powermanager";    // 마켓정보
	private final String _LINK_URL						= "https://play.google.com/store/apps/details?id=com.renratro.powermanager";
	
	private LayoutInflater layoutInflater;
	/**
	 * Adapters are built once in onCreate from string-array resources; the sound and optimizer
	 * listeners read item text back from them by position, so the array order must match the text
	 * mappings in TwoTabDisplaySettingValue.
	 */
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerSound; 
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerScreenOptimizer;
	private ArrayAdapter<CharSequence> arrayAdapterSpinnerScreentRowWidget;
	
	private TableLayout tableLayout;
	
	private Spinner spinnerScreenSound;
	private Spinner spinnerScreenOptimizer;
	
	 
	/**
	 * Menu ids start at Menu.FIRST + 1 and are matched in onOptionsItemSelected; ids not listed
	 * there fall through to the superclass.
	 */
	private static final int OPTION_MENU_01 			= Menu.FIRST + 1;
	private static final int OPTION_MENU_02 			= Menu.FIRST + 2;
	private static final int OPTION_MENU_03 			= Menu.FIRST + 3;
	private static final int OPTION_MENU_04 			= Menu.FIRST + 4; 
	
	private TextView textview10;
	private TextView textview11;
	private TextView textview_12;
	private TextView textviewMemory;
	
	private ImageView imageview_12;
	
	private TextView textview1000_01;
	private TextView textview1100_2;
	private TextView textview1009_2;
	
	private SeekBar seekbarJindongShake;
	private SeekBar seekbarSoundShake;
	// 진동 percent value
	private Button jindongValueBtn;
	
	// sound volume value
	private Button soundValueBtn;
	
	private ImageView imageView1000_01;
	
	private AudioManager am = null;
	private LinearLayout layoutAds; 
	private AdView adView;   
	
	// default selected setting (the first selection callback is skipped)
	private boolean isDefaultSelectionScreenSound   	= true;
	private boolean isDefaultSelectionSensorOptimizer 	= true;
	
	/**
	 * Same skip-first-callback rule as above, applied to onProgressChanged of the vibration and
	 * volume seek bars.
	 */
	private boolean isDefaultSelectionJindongCalling 	= true;
	private boolean isDefaultSelectionSound  			= true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before TwoTabScreen, which looks up config_table_middle and
		// adLayout in it.
		setContentView(R.layout.special_intent); 
		
		// Any exception here is only printed, so a failure in row setup leaves the screen partly
		// built and skips the ad banner.
		try {
			
			
			layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// The adapters and the AudioManager must exist before TwoTabScreen runs: the spinners
			// receive these adapters and the volume bar reads its range from the music stream.
			arrayAdapterSpinnerScreenOptimizer = ArrayAdapter.createFromResource(this, R.array.optimizerselectspiner,  R.layout.spinner_item);
			arrayAdapterSpinnerScreenOptimizer.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			arrayAdapterSpinnerScreentRowWidget = ArrayAdapter.createFromResource(this, R.array.widgetselectspiner,  R.layout.spinner_item);
			arrayAdapterSpinnerScreentRowWidget.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			arrayAdapterSpinnerSound = ArrayAdapter.createFromResource(this, R.array.soundselectspiner,  R.layout.spinner_item);
			arrayAdapterSpinnerSound.setDropDownViewResource(android.R.layout.simple_list_item_1);
			
			// sound  service
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			TwoTabScreen();
			 
			displayAdView();
			
		} catch(Exception e){
			e.printStackTrace();
		}
		
	} 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {  
		
		// Four items are added in order; each shortcut letter a to d matches its position.
		super.onCreateOptionsMenu(menu);   
		
		MenuItem item01 = menu.add(0, OPTION_MENU_01, 0,  getResources().getString(R.string.app_optionmenu_like));
		item01.setIcon(R.drawable.icon_star).setAlphabeticShortcut('a'); 
		
		MenuItem item02 = menu.add(0, OPTION_MENU_02, 0, getResources().getString(R.string.app_optionmenu_setting));
		item02.setIcon(R.drawable.icon_setting).setAlphabeticShortcut('b'); 
		
		MenuItem item03 = menu.add(0, OPTION_MENU_03, 0, getResources().getString(R.string.app_optionmenu_share));
		item03.setIcon(R.drawable.icon_share).setAlphabeticShortcut('c');
		
		MenuItem item04 = menu.add(0, OPTION_MENU_04, 0, getResources().getString(R.string.app_optionmenu_kakaoshare));
		item04.setIcon(R.drawable.btn_kakao).setAlphabeticShortcut('d');
		
		return true;
		
	}

	@Override  
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Handled items return true right away; an unknown id, or an exception thrown inside a
		// case, ends up at the superclass call below.
		boolean result = true;
		
		try {
			
			switch (item.getItemId()) {
			
			// Opens the market details page for this package through a market: URI, which needs an
			// app able to view that scheme.
			case OPTION_MENU_01: {
				
				Uri marketAppUri = Uri.parse(_LINK_MARKET);
		        Intent intent = new Intent(Intent.ACTION_VIEW).setData(marketAppUri);
		        startActivity(intent); 
		        
			} return result;
			
			// The settings item is accepted but performs no action.
			case OPTION_MENU_02:
				return result;
				
			case OPTION_MENU_03: {
				
				// Plain-text send intent whose body is the localized share text followed by a
				// newline and the app link.
				Intent msg = new Intent(Intent.ACTION_SEND);
				msg.setType("text/plain");
				msg.addCategory(Intent.CATEGORY_DEFAULT);
				msg.putExtra(Intent.EXTRA_SUBJECT, "");
				msg.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_optionmenu_title)); 
				msg.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_optionmenu_contents) + "\n http://link.example/app");
				
				
				startActivity(msg);  
				
			} return result;
			
			case OPTION_MENU_04 :
				
				sendKakao(); 
				
				return result;
			}	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		result = super.onOptionsItemSelected(item); 
		
		return result;  
	} 
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy(){   
		super.onDestroy();
		
		// The ad view is destroyed and cleared once, so a later call finds null and skips it.
		if (adView != null) {
			// ad Remove
			adView.destroy();
			adView = null;
		}
	}
	 

	@Override
	public void onClick(View v) {
		
	}
	
	 
	private void TwoTabScreen() {
		
		try {
			
			// All four flags are set to true before any listener is attached, so the first
			// callback each widget fires during setup is ignored instead of saved.
			isDefaultSelectionScreenSound   	= true;
			isDefaultSelectionJindongCalling 	= true; 
			isDefaultSelectionSensorOptimizer 	= true;
			isDefaultSelectionSound  			= true;
			 
			tableLayout = (TableLayout)findViewById(R.id.config_table_middle);
			TableRow tRow1000 = (TableRow) layoutInflater.inflate(R.layout.table_row_screen_on, (ViewGroup)findViewById(R.id.table_row_screen_on));
			tRow1000.setBackgroundResource(R.drawable.top_round_75);
			textview1000_01 = (TextView)tRow1000.findViewById(R.id.table_row_text);
			textview1000_01.setText(getApplicationContext().getString(R.string.twotab_jindong_on_yn));
			
			imageView1000_01 = (ImageView)tRow1000.findViewById(R.id.table_row_image_on);
			imageView1000_01.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					
					// Any value other than exactly "True", including a missing one, counts as off,
					// so the first tap on a fresh install switches vibration on.
					if ("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "jinDong_yn"))) {
						AutoWakeLock.savePreferences(getApplicationContext(), "jinDong_yn", "False");
						imageView1000_01.setBackgroundResource(R.drawable.setting_stop);
						seekbarJindongShake.setEnabled(false);
 
						// Both branches push the changed preference on through
						// WidgetProvider_power.setSetting right after saving it.
						WidgetProvider_power.setSetting(getApplicationContext());	
					
					} else {
						AutoWakeLock.savePreferences(getApplicationContext(), "jinDong_yn", "True");	
						imageView1000_01.setBackgroundResource(R.drawable.setting_start);
						seekbarJindongShake.setEnabled(true);
						WidgetProvider_power.setSetting(getApplicationContext());	
					} 
				} 
			});
			TableRow lineOne_3 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup)findViewById(R.id.table_line));
			TableRow tRow1100_2 = (TableRow) layoutInflater.inflate(R.layout.table_row_display_button, (ViewGroup)findViewById(R.id.table_row_display_btn));
			tRow1100_2.setBackgroundResource(R.drawable.middle_round_empty_60);
			textview1100_2 = (TextView)tRow1100_2.findViewById(R.id.table_row_text_btn);
			textview1100_2.setText(getApplicationContext().getString(R.string.twotab_jindong_on_yn_summary));
			textview1100_2.setTextColor(getResources().getColor(R.color.cus_title_color));
			
			jindongValueBtn = (Button)tRow1100_2.findViewById(R.id.table_row_image_button);
			jindongValueBtn.setTextColor(Color.BLUE);
			
			TableRow tRow100JindongSeek = (TableRow) layoutInflater.inflate(R.layout.table_row_seek, (ViewGroup)findViewById(R.id.table_row_seekbar));
			tRow100JindongSeek.setBackgroundResource(R.drawable.bottom_round_60);
			seekbarJindongShake = (SeekBar)tRow100JindongSeek.findViewById(R.id.row_seekbar);
			// The vibration level ranges 0 to 1000 and starts at 10; the stored value replaces it
			// in TwoTabDisplaySettingValue.
			seekbarJindongShake.setMax(1000);
			seekbarJindongShake.setProgress(10);
			seekbarJindongShake.setOnSeekBarChangeListener(new OnSeekBarChangeListener() { 
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					
					// The level is saved only when the finger lifts, so one drag produces a single
					// write, stored as decimal text such as "250".
					AutoWakeLock.savePreferences(getApplicationContext(), "shake_jindong_int_value", "" + seekBar.getProgress());
					WidgetProvider_power.setSetting(getApplicationContext()); 
				} 
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) { 
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					
					// The first call, from the setProgress in TwoTabDisplaySettingValue, is
					// skipped; that method writes the label itself.
					if (!isDefaultSelectionJindongCalling) { // percent value change
						jindongValueBtn.setText("" + progress); 
					}
					isDefaultSelectionJindongCalling = false;  
				}
			});
			TableRow hiddenEmpty44 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup)findViewById(R.id.table_hidden_empty));
			TableRow tRow1009 = (TableRow) layoutInflater.inflate(R.layout.table_row_covertiming, (ViewGroup)findViewById(R.id.table_row_covertiming));
			tRow1009.setBackgroundResource(R.drawable.top_round_75);
			textview10 = (TextView)tRow1009.findViewById(R.id.table_row_covertiming_text);
			textview10.setText(getApplicationContext().getString(R.string.twotab_sound_on_yn));
			
			spinnerScreenSound = (Spinner)tRow1009.findViewById(R.id.table_row_covertiming_spinner);
			spinnerScreenSound.setAdapter(arrayAdapterSpinnerSound);
			spinnerScreenSound.setOnItemSelectedListener(new OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					
					// The spinner's first selection event after setup is skipped; later picks save
					// the item text itself, such as "Horse", not its index.
					if (!isDefaultSelectionScreenSound) {
						
						String screenHiddenVal = arrayAdapterSpinnerSound.getItem(position).toString();
						 
						AutoWakeLock.savePreferences(getApplicationContext(), "spinnerScreenSound", screenHiddenVal);	 
						WidgetProvider_power.setSetting(getApplicationContext());
						
						// Position 0 is the no-sound entry, so the volume bar is disabled for it
						// and enabled for every other sound.
						if (position == 0) {
							// no use
							seekbarSoundShake.setEnabled(false);
						} else {
							 
							seekbarSoundShake.setEnabled(true);
						}
					}
					
					isDefaultSelectionScreenSound = false;
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				} 
			});
			TableRow lineOne_5 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup)findViewById(R.id.table_line));
			TableRow tRow1009_2 = (TableRow) layoutInflater.inflate(R.layout.table_row_display_button, (ViewGroup)findViewById(R.id.table_row_display_btn));
			tRow1009_2.setBackgroundResource(R.drawable.middle_round_empty_60);
			textview1009_2 = (TextView)tRow1009_2.findViewById(R.id.table_row_text_btn);
			textview1009_2.setText(getApplicationContext().getString(R.string.twotab_soundOff_yn_summary));
			textview1009_2.setTextColor(getResources().getColor(R.color.cus_title_color));
			
			soundValueBtn = (Button)tRow1009_2.findViewById(R.id.table_row_image_button);
			soundValueBtn.setTextColor(Color.BLUE);
			
			
			TableRow tRow100SoundSeek = (TableRow) layoutInflater.inflate(R.layout.table_row_seek, (ViewGroup)findViewById(R.id.table_row_seekbar));
			tRow100SoundSeek.setBackgroundResource(R.drawable.bottom_round_60);
			seekbarSoundShake = (SeekBar)tRow100SoundSeek.findViewById(R.id.row_seekbar);
			// The bar spans 0 to the device's maximum music-stream volume and starts at the
			// current level, so its value is a raw volume step rather than a percentage.
			seekbarSoundShake.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			seekbarSoundShake.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC)); 
			seekbarSoundShake.setOnSeekBarChangeListener(new OnSeekBarChangeListener() { 
				
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) { 
				}
				
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) { 
					// The system music volume changes only on release, and FLAG_PLAY_SOUND plays a
					// short feedback tone at the new level; the value is not stored in
					// preferences.
					am.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), AudioManager.FLAG_PLAY_SOUND);  
				}
				
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					
					// The initial setProgress runs before this listener is set, so the flag is
					// cleared right after it; TwoTabDisplaySettingValue writes the label directly.
					if (!isDefaultSelectionSound) { // percent value change
						soundValueBtn.setText("" + progress); 
					}
					isDefaultSelectionSound = false;
				}
			});
			isDefaultSelectionSound = false;
			TableRow hiddenEmpty_10 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup)findViewById(R.id.table_hidden_empty));
			TableRow tRowMemory = (TableRow) layoutInflater.inflate(R.layout.table_row_covertiming, (ViewGroup)findViewById(R.id.table_row_covertiming));
			tRowMemory.setBackgroundResource(R.drawable.top_round_75);
			textviewMemory = (TextView)tRowMemory.findViewById(R.id.table_row_covertiming_text);
			textviewMemory.setText(getApplicationContext().getString(R.string.threetab_optimizer_title));
			
			spinnerScreenOptimizer = (Spinner)tRowMemory.findViewById(R.id.table_row_covertiming_spinner);
			spinnerScreenOptimizer.setAdapter(arrayAdapterSpinnerScreenOptimizer);
			spinnerScreenOptimizer.setOnItemSelectedListener(new OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					
					// Text to stored code: "No Use" gives "0", "Strong" "1", "Suitable" "2",
					// "Safe" "3", and any other text also gives "3".
					if (!isDefaultSelectionSensorOptimizer) {
						
						String optimizerVal = arrayAdapterSpinnerScreenOptimizer.getItem(position).toString(); 
						
						if (optimizerVal.equals("No Use")) {
							optimizerVal = "0"; 
						} else if (optimizerVal.equals("Strong")) {
							optimizerVal = "1"; 
						} else if (optimizerVal.equals("Suitable")) {
							optimizerVal = "2"; 
						} else if (optimizerVal.equals("Safe")) {
							optimizerVal = "3";
						} else {
							optimizerVal = "3";
						}
						
						AutoWakeLock.savePreferences(getApplicationContext(), "serviceOptimizer_Level", optimizerVal);	 
						WidgetProvider_power.setSetting(getApplicationContext());
						
						// Position 0 hides the whitelist button and any other level shows it,
						// matching the rule applied when loading.
						if (position == 0) { 
							imageview_12.setVisibility(View.INVISIBLE);
						} else {
							imageview_12.setVisibility(View.VISIBLE);
						}
					}
					
					isDefaultSelectionSensorOptimizer = false;
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				} 
			});
			
			TableRow tRow11 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview, (ViewGroup)findViewById(R.id.table_row_textview));
			tRow11.setBackgroundResource(R.drawable.middle_round_empty_75);
			textview11 = (TextView)tRow11.findViewById(R.id.table_row_text);
			textview11.setText(getApplicationContext().getString(R.string.threetab_optimizer_summary));
			textview11.setTextColor(getResources().getColor(R.color.cus_title_color));
			
			
			// This row's image opens WhiteListIntent with a zoom transition.
			TableRow tRow12 = (TableRow) layoutInflater.inflate(R.layout.table_row_deveoper, (ViewGroup)findViewById(R.id.table_row_developer));
			tRow12.setBackgroundResource(R.drawable.bottom_round_75);
			textview_12 = (TextView)tRow12.findViewById(R.id.table_row_text_developer);
			textview_12.setText(getApplicationContext().getString(R.string.ram_whitelist_main_title));
			
			imageview_12 = (ImageView)tRow12.findViewById(R.id.table_row_image_developer);
			imageview_12.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// overridePendingTransition has to follow startActivity to apply to this
					// launch.
					Intent intent = new Intent (getApplicationContext(), WhiteListIntent.class);
					startActivity(intent);
					overridePendingTransition(R.anim.zoom_appear, R.anim.zoom_disappear);
				}
			});
			
			TableRow lineManager1 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup)findViewById(R.id.table_line));
			TableRow lineManager2 = (TableRow) layoutInflater.inflate(R.layout.table_row_line, (ViewGroup)findViewById(R.id.table_line));
			
			TableRow hiddenEmpty = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, (ViewGroup)findViewById(R.id.table_hidden_empty));
			
			// Rows go in at consecutive indexes 0 to 15, so the on-screen order is exactly the
			// order of these calls: vibration switch, summary, level bar, spacer, sound spinner,
			// summary, volume bar, spacer, optimizer spinner, divider, summary, divider, whitelist
			// row, spacer.
			tableLayout.addView(tRow1000, 0);
			
			tableLayout.addView(lineOne_3, 1);
			tableLayout.addView(tRow1100_2, 2);
			tableLayout.addView(tRow100JindongSeek, 3);  
			tableLayout.addView(hiddenEmpty44, 4);
			tableLayout.addView(tRow1009, 5);
			tableLayout.addView(lineOne_5, 6);
			tableLayout.addView(tRow1009_2, 7);
			tableLayout.addView(tRow100SoundSeek, 8);
			tableLayout.addView(hiddenEmpty, 9);
			tableLayout.addView(tRowMemory, 10);

			
			
			tableLayout.addView(lineManager1, 11);
			tableLayout.addView(tRow11, 12);
			tableLayout.addView(lineManager2, 13);
			tableLayout.addView(tRow12, 14);
			tableLayout.addView(hiddenEmpty_10, 15);
			  
			 
			// Runs after the rows are added, so the loaded values and the layout animation apply
			// to the finished table.
			TwoTabDisplaySettingValue();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Each row fades in over 25 ms while sliding down from one row height above over 100 ms; the
	 * delay 0.5 staggers rows by half the 100 ms set length, so row 4 starts about 200 ms after
	 * row 0.
	 */
	private void listViewAnimation(TableLayout tableLayout) {
		  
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
		// The controller runs on the table's next layout pass, which happens after the rows added
		// in TwoTabScreen.
		tableLayout.setLayoutAnimation(controller);
		 
	}
	
	private void TwoTabDisplaySettingValue() throws Exception {
		
		// The switch icon uses the same rule as the click handler: only "True" shows the started
		// image.
		if ("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "jinDong_yn"))) {
			imageView1000_01.setBackgroundResource(R.drawable.setting_start); 
		} else {
			imageView1000_01.setBackgroundResource(R.drawable.setting_stop); 
		} 
		
		String jindongProgressVal = AutoWakeLock.getPreferences(getApplicationContext(), "shake_jindong_int_value");
		// A missing or empty stored level falls back to "10", the same default the bar was given;
		// a non-numeric value would throw from parseInt and end setup through the caller's catch.
		if(jindongProgressVal == null || "".equals(jindongProgressVal)) {
			jindongProgressVal = "10";
		}
		// This call triggers the first onProgressChanged, which the flag skips, so the label is
		// set directly below.
		seekbarJindongShake.setProgress(Integer.parseInt(jindongProgressVal));

		
		if ("True".equals(AutoWakeLock.getPreferences(getApplicationContext(), "jinDong_yn"))) {
			// The label shows the stored value either way; only the bar's enabled state depends on
			// the switch.
			jindongValueBtn.setText( jindongProgressVal);
			seekbarJindongShake.setEnabled(true); 
		} else {
			jindongValueBtn.setText(jindongProgressVal);
			seekbarJindongShake.setEnabled(false);
		} 
		jindongValueBtn.setTextColor(Color.BLUE);
		
		// sound 
		int spinnerScreenSoundCntInt = 0;
		// This maps the stored display text back to a spinner index, for example "Horse" gives 4.
		// Unknown or missing text falls back to 0 ("No Use") and disables the volume bar.
		String spinnerScreenSoundCnt = AutoWakeLock.getPreferences(this, "spinnerScreenSound"); 
		//// No Use Click Dororong Star Horse Cow Ring_1 Ring_2
		if (spinnerScreenSoundCnt.equals("No Use"))        { spinnerScreenSoundCntInt = 0; seekbarSoundShake.setEnabled(false); 		} 
		else if (spinnerScreenSoundCnt.equals("Click"))    { spinnerScreenSoundCntInt = 1; seekbarSoundShake.setEnabled(true); 		} 
		else if (spinnerScreenSoundCnt.equals("Dororong")) { spinnerScreenSoundCntInt = 2; seekbarSoundShake.setEnabled(true); 		} 
		else if (spinnerScreenSoundCnt.equals("Star"))     { spinnerScreenSoundCntInt = 3; seekbarSoundShake.setEnabled(true); 		} 
		else if (spinnerScreenSoundCnt.equals("Horse"))    { spinnerScreenSoundCntInt = 4; seekbarSoundShake.setEnabled(true);  	} 
		else if (spinnerScreenSoundCnt.equals("Cow"))    { spinnerScreenSoundCntInt = 5; seekbarSoundShake.setEnabled(true);    } 
		else if (spinnerScreenSoundCnt.equals("Ring_1"))   { spinnerScreenSoundCntInt = 6; seekbarSoundShake.setEnabled(true);  	} 
		else if (spinnerScreenSoundCnt.equals("Ring_2"))   { spinnerScreenSoundCntInt = 7; seekbarSoundShake.setEnabled(true);  	}
		else  { spinnerScreenSoundCntInt = 0; seekbarSoundShake.setEnabled(false); }
		// The chosen index fires the spinner's first selection event, which the flag skips, so
		// loading does not save the value again.
		spinnerScreenSound.setSelection(spinnerScreenSoundCntInt); 
		
		
		// volum sound
		seekbarSoundShake.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
		// The label reads the live music volume, because the volume is never kept in preferences.
		soundValueBtn.setText( am.getStreamVolume(AudioManager.STREAM_MUSIC)+"");
		 
		//////memory
		int spinnerScreenOptimizerCntInt = 0;
		// Stored codes "0" to "3" map straight to spinner positions; any other stored text leaves
		// index 0, the no-use entry.
		String spinnerScreenOptimizerCnt = AutoWakeLock.getPreferences(this, "serviceOptimizer_Level");
		//// 0 1 2 3
		if (spinnerScreenOptimizerCnt.equals("0")) { spinnerScreenOptimizerCntInt = 0; } 
		else if (spinnerScreenOptimizerCnt.equals("1")) { spinnerScreenOptimizerCntInt = 1;  } 
		else if (spinnerScreenOptimizerCnt.equals("2")) { spinnerScreenOptimizerCntInt = 2; } 
		else if (spinnerScreenOptimizerCnt.equals("3")) { spinnerScreenOptimizerCntInt = 3; } 
		spinnerScreenOptimizer.setSelection(spinnerScreenOptimizerCntInt);
		
		// Index 0 hides the whitelist button, so it only appears when an optimizer level is
		// active.
		if (spinnerScreenOptimizerCntInt == 0) { 
			imageview_12.setVisibility(View.INVISIBLE);
		} else {
			imageview_12.setVisibility(View.VISIBLE);
		}
		
		
		// The animation is attached last, once every row holds its loaded value.
		listViewAnimation(tableLayout);
	} 
 
	
	@Override
	public void onBackPressed() { 
		super.onBackPressed();
		// Plays the zoom-out transition as this screen closes; it has to follow
		// super.onBackPressed to take effect.
		overridePendingTransition(R.anim.zoom_disappear, R.anim.zoom_rev_appear);
	} 
	 
	//  Adview Show
	private void displayAdView() {
		
		try {
		
			// The banner is built in code and added to adLayout, so that container must exist in
			// special_intent.
			layoutAds = (LinearLayout) findViewById(R.id.adLayout);
			adView = new AdView(this); 
			adView.setAdSize(AdSize.SMART_BANNER);
			// Uses a smart banner whose unit id comes from StaticVoSetting.publisherId.
			adView.setAdUnitId(StaticVoSetting.publisherId);
			adView.setAdListener(new AdListener() {
				
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					
					// Values 1 to 4 pick a zoom direction, and any other value uses the
					// top-to-center zoom, so each result of randomNumber gets some animation.
					int random = StringUtil.randomNumber();
					
					// The container is checked again because this callback fires later, after
					// loading finishes.
					if (layoutAds != null) {
						if (random == 1) {
							layoutAds.setAnimation(StringUtil.animatZoomCenterToCenter(getApplicationContext()));
						} else if (random == 2) {
							layoutAds.setAnimation(StringUtil.animatZoomRightToCenter(getApplicationContext()));
						} else if (random == 3) {
							layoutAds.setAnimation(StringUtil.animatZoomLeftToCenter(getApplicationContext()));
						} else if (random == 4) {
							layoutAds.setAnimation(StringUtil.animatZoomBottomToCenter(getApplicationContext()));
						} else {
							layoutAds.setAnimation(StringUtil.animatZoomTopToCenter(getApplicationContext()));
						}
					}		
				}
				
			});
			layoutAds.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();  
			// The request is built with default settings, and the banner starts loading only after
			// it is attached to the layout.
			adView.loadAd(adRequest); 
			
		} catch(Exception e){
			e.printStackTrace();
		}
	} 
 
	private void sendKakao() {
		
		try {
			
			// One metadata map describes the Android phone target with an install URL and an
			// execute URL, and is passed to openKakaoAppLink as a one-entry list.
			ArrayList<Map<String, String>> metainfoArray = new ArrayList<Map<String, String>>(); 
			Map<String, String> metainfoAndroid = new Hashtable<String, String>(1); 
			metainfoAndroid.put("os", "android"); 
			metainfoAndroid.put("devicetype", "phone");
			metainfoAndroid.put("installurl", _LINK_MARKET); 
			metainfoAndroid.put("executeurl", "powerHeartExe://startPowerActivity");
			metainfoArray.add(metainfoAndroid); 
			
			KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
			// The link is sent only when isAvailableIntent reports true; otherwise the menu item
			// does nothing.
			if (kakaoLink.isAvailableIntent()) {
				
				String msg = getResources().getString(R.string.app_optionmenu_contents);
				
				// Passes the web link, share text, package name, installed versionName, title and
				// the "UTF-8" encoding name; getPackageInfo can throw, which the empty catch below
				// drops without a trace.
				kakaoLink.openKakaoAppLink(this, 
						_LINK_URL, 
						msg, 
						getPackageName(), getPackageManager().getPackageInfo(getPackageName(), 0).versionName, 
						getResources().getString(R.string.app_optionmenu_title), "UTF-8", metainfoArray);
				 
			} 
				
		} catch (Exception e) { 
		}
	} 
}
