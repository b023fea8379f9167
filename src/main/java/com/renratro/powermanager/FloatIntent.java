/*
 * Settings screen for the floating overlay that ToucherService shows: a start/stop toggle, a
 * spinner choosing the floating item, icon buttons, and seekbars for pointer opacity and size.
 * onCreate builds the service intent and spinner adapter, then displayScreen builds the table rows
 * and wires the listeners. OneTabDisplaySettingValue then loads the saved values into the widgets.
 * Every setting is kept as a string through AutoWakeLock preferences, and live changes go straight
 * to the static ToucherService.mPopupView when it exists. The options menu adds rating, text
 * sharing and KakaoLink sharing.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renratro.powermanager.vo.AutoWakeLock;
import com.renratro.powermanager.vo.KakaoLink;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class FloatIntent extends Activity implements View.OnClickListener {
	/*FloatIntent*/
	private LayoutInflater layoutInflater;
	private TableLayout tableLayout;
	/**
	 * Holds the application context. It is set in onCreate before displayScreen runs, because the
	 * seekbar listeners, setIconDisplay and the preference loading read it.
	 */
	public static Context mContext;
	private final String _LINK_MARKET = "market://details?id=com.renratro.powermanager";
	private final String _LINK_URL = "https://play.google.com/store/apps/details?id=com.renratro.powermanager";
	/*Service*/
	private Intent intentService;
	/*항목 01:서비스 실행*/
	private LinearLayout initSV;
	private TextView textview01;
	private ImageView imageView01;
    /*항목 03:플로팅 아이템*/
	private Spinner spinner03;
	private TextView textview03;
	private ArrayAdapter<CharSequence> arrayAdapterSpinner03;
	/**
	 * Skips the first onItemSelected callback, which comes from restoring the saved selection
	 * rather than from the user, so that restore is not written back. displayScreen resets it to
	 * true.
	 */
	private boolean isDefaultSelection03 = true;
	/*항목 06:포인트 설정*/
	private SeekBar seekBarPointerBright;
	private SeekBar seekBarPointerSize;
	private Button btnToucher1;
	private Button btnToucher2;
	private Button btnToucher3;
	private Button btnToucher4;
	private Button btnToucher5;
	// 메뉴타이틀
	private static final int OPTION_MENU_01 = Menu.FIRST + 1;// 별점주기
	private static final int OPTION_MENU_02 = Menu.FIRST + 2;// 환경설정
	private static final int OPTION_MENU_03 = Menu.FIRST + 3;// 공유하기
	private static final int OPTION_MENU_04 = Menu.FIRST + 4;// 카카오톡
	
	/* Begin - Life Cycle */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
        	// Must be assigned before displayScreen, whose value loading reads mContext.
        	mContext = getApplicationContext();
            setContentView(R.layout.include_floating_tab);
            layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            /*Intent Init*/
            intentService = new Intent(FloatIntent.this,ToucherService.class);
            /*항목 3:floatspiner*/
        	arrayAdapterSpinner03 = ArrayAdapter.createFromResource(FloatIntent.this, R.array.floatspiner, R.layout.spinner_item);
            // The closed spinner uses the app's item layout, while the open list uses the platform
            // dropdown layout.
            arrayAdapterSpinner03.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 
        	/*Tablelayout*/
        	tableLayout = (TableLayout) findViewById(R.id.config_table);
        	initSV = (LinearLayout) findViewById(R.id.initSV);
        	displayScreen();
        }catch(Exception exception){
    		exception.printStackTrace();
    	}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuItem item;
		item = menu.add(0, OPTION_MENU_01, 0, getResources().getString(R.string.app_optionmenu_like));// 별점주기
		item.setIcon(R.drawable.icon_star);
		item.setAlphabeticShortcut('a');
		item = menu.add(0, OPTION_MENU_02, 0, getResources().getString(R.string.app_optionmenu_setting));// 환경설정
		item.setIcon(R.drawable.icon_setting);
		item.setAlphabeticShortcut('b');
		item = menu.add(0, OPTION_MENU_03, 0, getResources().getString(R.string.app_optionmenu_share));// 공유하기
		item.setIcon(R.drawable.icon_share);
		item.setAlphabeticShortcut('c');
		item = menu.add(0, OPTION_MENU_04, 0, getResources().getString(R.string.app_optionmenu_kakaoshare) );// 카카오톡 공유하기
		item.setIcon(R.drawable.btn_kakao);
		item.setAlphabeticShortcut('d');
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		try{
			// Handled items return true directly. Unknown ids, and any exception such as a missing
			// store activity, fall through to the super call.
			switch (item.getItemId()) {
				case OPTION_MENU_01:/*별점주기*/
					Uri marketUri = Uri.parse(_LINK_MARKET);
					Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);
					startActivity(marketIntent);
					return true;
				case OPTION_MENU_02:/*환경설정*/
					return true;
				case OPTION_MENU_03:/*공유하기*/
					// Plain-text share; the body is the contents string with a fixed URL line
					// appended.
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.putExtra(Intent.EXTRA_SUBJECT, "");
					intent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_optionmenu_title) );
					intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_optionmenu_contents)+"\n http://goo.gl/i9qD9c");
					startActivity(intent);
					return true;
				case OPTION_MENU_04:/*카카오톡 공유*/
					sendKakao();
					return true;
				default:
					break;
			}
		}catch(Exception exception){
			exception.printStackTrace();
		}
		result = super.onOptionsItemSelected(item);
		return result;
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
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
	}
	/* End - Life Cycle */
	@Override
	public void onClick(View v) {
	}
	/**
	 * Rebuilds the table from scratch. removeAllViews keeps repeated calls from stacking duplicate
	 * rows. The rows are added as toggle (index 0), hidden divider (1), spinner (2), matching the
	 * top-rounded and bottom-rounded backgrounds.
	 */
	private void displayScreen(){
		try {
			isDefaultSelection03 = true;
			tableLayout.removeAllViews();
            /*Table Row 01*/
			TableRow tRow01 = (TableRow) layoutInflater.inflate(R.layout.table_row, (ViewGroup) findViewById(R.id.table_row));
			tRow01.setBackgroundResource(R.drawable.top_round_75);
			textview01 = (TextView) tRow01.findViewById(R.id.table_row_text);
			textview01.setText(getApplicationContext().getString(R.string.onetab_service_float_excute));
			imageView01 = (ImageView) tRow01.findViewById(R.id.table_row_image_on);
			// The listener reads spinner03, which is assigned further down in this method; this
			// works because clicks only arrive after the method has returned.
			imageView01.setOnClickListener(new View.OnClickListener() {
		    	@Override
				public void onClick(View v) {
		    		// Any stored value other than exactly "True", including a missing one, counts
		    		// as stopped. A click then saves "True", shows the spinner and starts
		    		// ToucherService.
		    		if("True".equals(AutoWakeLock.getPreferences(getApplicationContext(),"floating_service_yn"))){
		    			AutoWakeLock.savePreferences(getApplicationContext(),"floating_service_yn","False");
			    		imageView01.setBackgroundResource(R.drawable.setting_stop);
			    		spinner03.setVisibility(View.INVISIBLE);
		    			stopService(intentService);
		    		}else{
		    			AutoWakeLock.savePreferences(getApplicationContext(),"floating_service_yn","True");
		    			imageView01.setBackgroundResource(R.drawable.setting_start);
		    			spinner03.setVisibility(View.VISIBLE);
		    			startService(intentService);
		    		}
		    		/*서비스 실행및 중지시 화면 처리*/
		    		serviceOnOffDisplay();
		    	}
		    });
			/*Table Row 03*/
			TableRow tRow03 = (TableRow) layoutInflater.inflate(R.layout.table_row_patch_on, (ViewGroup) findViewById(R.id.table_row_patch_on));
			tRow03.setBackgroundResource(R.drawable.bottom_round_75);
			textview03 = (TextView) tRow03.findViewById(R.id.table_row_patch_text);
			textview03.setText(getApplicationContext().getString(R.string.float_item_select_summary));
			textview03.setTextColor(getResources().getColor(R.color.cus_title_color));
			spinner03 = (Spinner) tRow03.findViewById(R.id.table_row_patch_spinner);
			spinner03.setAdapter(arrayAdapterSpinner03);
			spinner03.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
					// The position is saved as its decimal string, for example the third entry is
					// saved as "2".
					if(!isDefaultSelection03)AutoWakeLock.savePreferences(getApplicationContext(),"float_item",position+"");
					isDefaultSelection03 = false;
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			/*Table Row 11*/
			TableRow lineService11 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, (ViewGroup) findViewById(R.id.table_line));
			/*Table*add*/
			tableLayout.addView(tRow01,0);
			tableLayout.addView(lineService11,1);
			tableLayout.addView(tRow03,2);
			
			/*항목 6:오버레이 설정*/
			btnToucher1 = (Button) findViewById(R.id.btnRect);
			btnToucher1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setIconDisplay(R.drawable.floater_iphone);
				}
			});
			btnToucher2 = (Button) findViewById(R.id.btnCircle);
			btnToucher2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setIconDisplay(R.drawable.floater_circle);
				}
			});
			btnToucher3 = (Button) findViewById(R.id.btnHandOne);
			btnToucher3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setIconDisplay(R.drawable.floater_hand_white);
				}
			});
			btnToucher4 = (Button) findViewById(R.id.btnHandTwo);
			btnToucher4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setIconDisplay(R.drawable.floater_hand_green);
				}
			});
			btnToucher5 = (Button) findViewById(R.id.btnHandPower);
			btnToucher5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setIconDisplay(R.drawable.power_s_red);
				}
			});
			
			seekBarPointerBright = (SeekBar)findViewById(R.id.seekBarPointerBright);
			// 255 matches the 0–255 alpha range of Drawable.setAlpha, so progress maps directly to
			// opacity: 0 is invisible and 255 is opaque.
			seekBarPointerBright.setMax(255);//보통은 기본값이 100이지만 255의 밝기값을 가진다.
			seekBarPointerBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					try{
						// The value is saved only when the touch ends, while onProgressChanged
						// applies every intermediate value live.
						AutoWakeLock.savePreferences(mContext,"seekbarPointerBrightVal",seekBar.getProgress()+"");
					}catch(Exception exception){
						exception.printStackTrace();
					}
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {    
				}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {//값이 변경될때마다 호출된다.
					try{
						// This also fires for the programmatic setProgress in
						// OneTabDisplaySettingValue, so the saved opacity is applied to a running
						// popup when the screen opens.
						if(ToucherService.mPopupView!=null)ToucherService.mPopupView.getBackground().setAlpha(progress);
					}catch(Exception exception){
						exception.printStackTrace();
					}
				}
			});
			seekBarPointerSize = (SeekBar)findViewById(R.id.seekBarPointerSize);
			// Progress is used as pixels for both width and height, so the pointer stays square;
			// for example, 120 gives 120×120 px.
			seekBarPointerSize.setMax(200);//보통은 기본값이 100이지만 ..
			seekBarPointerSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					try{
						AutoWakeLock.savePreferences(mContext,"seekbarPointerSizeVal",seekBar.getProgress()+"");
					}catch(Exception exception){
						exception.printStackTrace();
					}
				}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {    
				}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {//값이 변경될때마다 호출된다.
					try{
						if(ToucherService.mPopupView!=null){
							// The cast requires the popup's layout params to be
							// LinearLayout.LayoutParams; any other type throws, and the catch
							// below swallows it, leaving the size unchanged.
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ToucherService.mPopupView.getLayoutParams();
							layoutParams.width = progress ;
							layoutParams.height = progress;
							ToucherService.mPopupView.setLayoutParams(layoutParams);
						}
					}catch(Exception exception){
						exception.printStackTrace();
					}
				}
			});
            /*value setting*/
            OneTabDisplaySettingValue();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
    /** 저장된 설정 값을 화면에 셋팅함 */
    private void OneTabDisplaySettingValue() throws Exception{
    	/*항목 1:서비스 실행*/
    	if ("True".equals(AutoWakeLock.getPreferences(getApplicationContext(),"floating_service_yn"))) {
			imageView01.setBackgroundResource(R.drawable.setting_start);
			spinner03.setVisibility(View.VISIBLE);
		} else {
			imageView01.setBackgroundResource(R.drawable.setting_stop);
			spinner03.setVisibility(View.INVISIBLE);
		}
    	/*항목 3:플로팅 아이템*/
		final String float_item = AutoWakeLock.getPreferences(FloatIntent.this,"float_item");
		int spinnerFloatItemCntInt = 0;
		// Only "0" to "4" select an entry; any other stored string leaves index 0.
		if (float_item.equals("0")) {
			spinnerFloatItemCntInt = 0;
		}else if (float_item.equals("1")) {
			spinnerFloatItemCntInt = 1;
		}else if (float_item.equals("2")) {
			spinnerFloatItemCntInt = 2;
		}else if (float_item.equals("3")) {
			spinnerFloatItemCntInt = 3;
		}else if (float_item.equals("4")) {
			spinnerFloatItemCntInt = 4;
		}
		// This selection triggers the one callback that isDefaultSelection03 skips.
		spinner03.setSelection(spinnerFloatItemCntInt);
		
		final String seekbarPointerBrightVal = AutoWakeLock.getPreferences(mContext,"seekbarPointerBrightVal");
		// A missing or empty value falls back to 255 (opaque); size falls back to 100. A
		// non-numeric value makes parseInt throw out to displayScreen's catch, skipping the
		// remaining setup.
		if(seekbarPointerBrightVal!=null && !"".equals(seekbarPointerBrightVal)){
			seekBarPointerBright.setProgress(Integer.parseInt(seekbarPointerBrightVal));
		}else{//보통은 기본값이 100이지만 255의 밝기값을 가진다.
			seekBarPointerBright.setProgress(255);
		}
		final String seekbarPointerSizeVal = AutoWakeLock.getPreferences(mContext,"seekbarPointerSizeVal");
		if(seekbarPointerSizeVal!=null && !"".equals(seekbarPointerSizeVal)){
			seekBarPointerSize.setProgress(Integer.parseInt(seekbarPointerSizeVal));
		}else{
			seekBarPointerSize.setProgress(100);
		}
		/*서비스 실행 여부 화면 처리*/
		serviceOnOffDisplay();
    }
    /** 서비스가 실행중이면 화면에 표시*/
    private void serviceOnOffDisplay(){
    	try{
    		// Same "True" test as the toggle, so the panel shows only while the preference says
    		// the service runs.
    		if ("True".equals(AutoWakeLock.getPreferences(getApplicationContext(),"floating_service_yn"))) {
    			initSV.setVisibility(View.VISIBLE);
    			listViewAnimation(initSV);
    		} else {
    			initSV.setVisibility(View.INVISIBLE);
    		}
    	}catch(Exception exception){
    		exception.printStackTrace();
    	}
    }
    /** 아이콘 표시*/
	private void setIconDisplay(int positionDrawable){
		try{
			AutoWakeLock.savePreferences(mContext,"pointerIcon",String.valueOf(positionDrawable));
			final String seekbarPointerBrightVal = AutoWakeLock.getPreferences(mContext,"seekbarPointerBrightVal");
			ToucherService.mPopupView.setBackgroundDrawable(getResources().getDrawable(positionDrawable));
			if(seekbarPointerBrightVal!=null && !"".equals(seekbarPointerBrightVal)){
				ToucherService.mPopupView.getBackground().setAlpha(Integer.parseInt(seekbarPointerBrightVal));
			}else{//보통은 기본값이 100이지만 255의 밝기값을 가진다.
				ToucherService.mPopupView.getBackground().setAlpha(255);
			}
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	/** Layout animation*/
	private void listViewAnimation(LinearLayout initSV) {
		// The set shares one interpolator: a 50 ms fade-in plus a 1000 ms slide down from one own
		// height above.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(50);
		set.addAnimation(animation);
		animation = new TranslateAnimation(	Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF, -1.0f,Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(1000);
		set.addAnimation(animation);
		// A delay of 0.5 staggers each child by half the 1000 ms set duration, so the third child
		// starts at 1000 ms.
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		initSV.setLayoutAnimation(controller);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super so it overrides the default exit animation of the finishing activity.
		overridePendingTransition(R.anim.zoom_disappear, R.anim.zoom_rev_appear);
	}
	/** 카카오 링크 & 카카오 메세지 전송 */
	private void sendKakao(){
		try {
			ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();
	        Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
	        metaInfoAndroid.put("os", "android");
	        metaInfoAndroid.put("devicetype", "phone");
	        metaInfoAndroid.put("installurl", _LINK_MARKET);
	        metaInfoAndroid.put("executeurl", "powerHeartExe://startPowerActivity");
	        metaInfoArray.add(metaInfoAndroid);
	        final KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
	        if (kakaoLink.isAvailableIntent()) {
	        	final String text = getResources().getString(R.string.app_optionmenu_contents);
	        	kakaoLink.openKakaoAppLink(this, _LINK_URL, text, getPackageName(), getPackageManager().getPackageInfo(getPackageName(), 0).versionName,getResources().getString(R.string.app_optionmenu_title), "UTF-8", metaInfoArray);
	        }
		}catch (Exception e) {
		}
	}
}
