/*
 * Builds the power widget's settings screen. onCreate prepares spinner adapters and the
 * device-admin handles, then OneTabScreen builds a table of rows with two spinners and a tappable
 * power image. OneTabDisplaySettingValue then restores the saved spinner choices from AutoWakeLock
 * preferences. Each later spinner choice is written back to preferences and followed by
 * WidgetProvider_power.setSetting, so the widget reflects it. The image starts the screen-off
 * timer only while device admin is active. A banner ad and an options menu (rate, share, KakaoLink
 * share) complete the screen.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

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

public class WidgetIntent extends Activity implements View.OnClickListener{

    /**
     * Menu item ids, used both when adding the items and as the switch cases in
     * onOptionsItemSelected, so the four values must stay distinct.
     */
    private static final int OPTION_MENU_01 = 2;
    private static final int OPTION_MENU_02 = 3;
    private static final int OPTION_MENU_03 = 4;
    private static final int OPTION_MENU_04 = 5;

    private TableLayout tableLayout;
    
    
    private LayoutInflater layoutInflater;
    private ArrayAdapter<CharSequence> arrayAdapterSpinnerPatch;
    private ArrayAdapter<CharSequence> arrayAdapterSpinnerScreenOptimizer;
    private ArrayAdapter<CharSequence> arrayAdapterSpinnerSound;
    
    private ArrayAdapter<CharSequence> arrayAdapterSpinnerScreentRowWidget;
    
    private ImageView power_standby; 
    private Spinner spinnerPatch;
    private Spinner spinnerScreentRowWidget;
    
    private TextView textviewPatch;
    private TextView textview001Patch;
    private TextView textviewRowWidget;
    private TextView textviewWidget;

    /**
     * Both flags are true until the first onItemSelected call on their spinner. The first call
     * comes from restoring the saved position, so skipping it avoids rewriting preferences with
     * the value just read.
     */
    private boolean isDefaultSelectionPatch = true;
    private boolean isDefaultSelectiontRowWidget = true;
    
    /**
     * Both are set in onCreate before OneTabScreen runs. isAdminActive is checked in two places:
     * to decide spinner visibility and to decide whether tapping the power image starts the timer.
     */
    private DevicePolicyManager mDPM;
    private ComponentName mAdminName;
    
    
    private AdView adView;
    private LinearLayout layoutAds;

    /**
     * _LINK_MARKET is opened by the rate menu item and sent as the install URL in the KakaoLink
     * metadata. _LINK_URL is the web link passed to the KakaoLink message.
     */
    private final String _LINK_MARKET = "market://details?id=com.renratro.powermanager";
    private final String _LINK_URL = "https://play.google.com/store/apps/details?id=com.renratro.powermanager";

    
    @Override	
    protected void onCreate( Bundle savedInstanceState ) {	
        super.onCreate( savedInstanceState );	
        setContentView( R.layout.widget_intent );	

        // Order matters: the adapters must exist before OneTabScreen attaches them to spinners,
        // and mDPM/mAdminName before the admin checks it makes. One try wraps every step, so an
        // exception skips whatever follows it, such as the ad or widget refresh, but the activity
        // stays open.
        try{
            layoutInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            
            arrayAdapterSpinnerPatch = ArrayAdapter.createFromResource(this,R.array.patchspiner, R.layout.spinner_item);
            arrayAdapterSpinnerPatch.setDropDownViewResource(android.R.layout.simple_list_item_1);
            
            arrayAdapterSpinnerScreenOptimizer = ArrayAdapter.createFromResource(this,R.array.optimizerselectspiner, R.layout.spinner_item);
            arrayAdapterSpinnerScreenOptimizer.setDropDownViewResource(android.R.layout.simple_list_item_1);

            arrayAdapterSpinnerSound = ArrayAdapter.createFromResource(this,R.array.soundselectspiner, R.layout.spinner_item);
            arrayAdapterSpinnerSound.setDropDownViewResource(android.R.layout.simple_list_item_1);
            
            arrayAdapterSpinnerScreentRowWidget = ArrayAdapter.createFromResource(this,R.array.widgetselectspiner, R.layout.spinner_item);
            arrayAdapterSpinnerScreentRowWidget.setDropDownViewResource(android.R.layout.simple_list_item_1);
            
            mAdminName = new ComponentName(this, InitIntent.MyAdmin.class);    
            mDPM = (DevicePolicyManager)getSystemService(DEVICE_POLICY_SERVICE);
            
            OneTabScreen();
            
            displayAdView();

            // Pushes the currently saved settings to the widget each time this screen is created,
            // even if the user changes nothing.
            WidgetProvider_power.setSetting(getApplicationContext());
            
        }catch(Exception e){
            e.printStackTrace();
        }
        
    }
    
    @Override	
    public boolean onCreateOptionsMenu( Menu menu ) {	
        super.onCreateOptionsMenu( menu );	

        // Items are added in id order 2 to 5, each with an icon and a letter shortcut from 'a' to
        // 'd'.
        MenuItem item = menu.add( 0, OPTION_MENU_01, 0, getResources().getString(R.string.app_optionmenu_like));
        item.setIcon(R.drawable.icon_star);
        item.setAlphabeticShortcut('a');

        menu.add( 0, OPTION_MENU_02, 0, getResources().getString(R.string.app_optionmenu_setting)).setIcon(R.drawable.icon_setting).setAlphabeticShortcut('b');

        menu.add( 0, OPTION_MENU_03, 0, getResources().getString(R.string.app_optionmenu_share)).setIcon(R.drawable.icon_share).setAlphabeticShortcut('c');

        menu.add( 0, OPTION_MENU_04, 0, getResources().getString(R.string.app_optionmenu_kakaoshare)).setIcon(R.drawable.btn_kakao).setAlphabeticShortcut('d');

        return true;	
    }	

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {	
        boolean ret = true;	
        try{
            // Handled ids return true at once. If startActivity throws, for example when no app
            // can handle the market link, the exception is printed and control falls through to
            // the superclass call.
            switch( item.getItemId() ){
                case OPTION_MENU_01:
                    Uri uri = Uri.parse(_LINK_MARKET);
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    startActivity(marketIntent);
                    
                    return ret;
                // Consumes the tap and returns true without starting anything.
                case OPTION_MENU_02:
                    
                    
                    return ret;
                case OPTION_MENU_03:
                    
                    Intent sendIntent = new Intent(Intent.ACTION_SEND); 
                    sendIntent.setType("text/plain");
                    sendIntent.addCategory(Intent.CATEGORY_DEFAULT); 
                    // The subject is set to an empty string. The title and body come from string
                    // resources, and the body has a fixed short link appended on a new line.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    sendIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_optionmenu_title));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_optionmenu_contents)+"\n http://goo.gl/i9qD9c");
                    startActivity(sendIntent);
                    return ret;
                    
                case OPTION_MENU_04:
                    sendKakao();
                    return ret;
                default:	
                    break;	
            }	
        }	
        catch( Exception e ){	
            e.printStackTrace();	
        }	
        // Reached for ids not listed above, or when a handled case threw before returning.
        ret = super.onOptionsItemSelected( item );	
        return ret;	
    }	
    
    @Override
    protected void onStart() {
        super.onStart();

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Destroys the banner when the activity goes away and clears the field, so the view is not
        // referenced after destroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void onClick(View v) {
    }
    
    
    
    private void OneTabScreen(){
        try {
            
            // Re-armed here so the first selection callback after the adapter is set is ignored.
            isDefaultSelectionPatch = true;
            
            tableLayout = (TableLayout) findViewById( R.id.config_table );
            TableRow tRowpatch = (TableRow) layoutInflater.inflate(R.layout.table_row_patch_on, 
                    (ViewGroup) findViewById(R.id.table_row_patch_on));
            tRowpatch.setBackgroundResource(R.drawable.top_round_75);
            textviewPatch = (TextView)tRowpatch.findViewById( R.id.table_row_patch_text );
            textviewPatch.setText(getApplicationContext().getString(R.string.onetab_patch_title));
            spinnerPatch = (Spinner)tRowpatch.findViewById( R.id.table_row_patch_spinner );
            spinnerPatch.setAdapter(arrayAdapterSpinnerPatch);
            spinnerPatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                        int position, long id) {
                    
                    // When a user picks an item, its text (such as "3 Step") is saved under
                    // "patch_yn", the same key that OneTabDisplaySettingValue later matches
                    // against "1 Step" to "5 Step".
                    if(!isDefaultSelectionPatch){
                        AutoWakeLock.savePreferences(getApplicationContext(), "patch_yn", ""+arrayAdapterSpinnerPatch.getItem(position));
                        WidgetProvider_power.setSetting(getApplicationContext());
                    }
                    isDefaultSelectionPatch = false;
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    
                }
            });
            
            TableRow lineService2 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, 
                    (ViewGroup) findViewById(R.id.table_line));

            TableRow tRow001Patch = (TableRow) layoutInflater.inflate(R.layout.table_row_service, 
                    (ViewGroup) findViewById(R.id.table_row_textview_service));
            tRow001Patch.setBackgroundResource(R.drawable.bottom_round_75);
            textview001Patch = (TextView)tRow001Patch.findViewById( R.id.table_row_text_service );
            textview001Patch.setText(getApplicationContext().getString(R.string.onetab_patch_summary));
            textview001Patch.setTextColor(getResources().getColor(R.color.panel_color_red_nor));
            
            TableRow tRowWidget = (TableRow) layoutInflater.inflate(R.layout.table_row_covertiming, 
                    (ViewGroup) findViewById(R.id.table_row_covertiming));
            tRowWidget.setBackgroundResource(R.drawable.top_round_60);
            textviewRowWidget = (TextView)tRowWidget.findViewById( R.id.table_row_covertiming_text );
            textviewRowWidget.setText(getApplicationContext().getString(R.string.twotab_widget_title));
            spinnerScreentRowWidget = (Spinner)tRowWidget.findViewById( R.id.table_row_covertiming_spinner );
            spinnerScreentRowWidget.setAdapter(arrayAdapterSpinnerScreentRowWidget);
            spinnerScreentRowWidget.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                        int position, long id) {
                    
                    // Saves the chosen label (such as "Icon 3") under "servicetRowWidget_Level",
                    // refreshes the widget, then updates the on-screen image to match the new
                    // label.
                    if(!isDefaultSelectiontRowWidget){
                        String str = arrayAdapterSpinnerScreentRowWidget.getItem(position).toString();
                        AutoWakeLock.savePreferences(getApplicationContext(), "servicetRowWidget_Level", str);
                        WidgetProvider_power.setSetting(getApplicationContext());
                        
                        setStandByImage(str);
                    }
                    isDefaultSelectiontRowWidget = false;
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    
                }
            });
            
            TableRow lineManager9 = (TableRow) layoutInflater.inflate(R.layout.table_row_line_hidden, 
                    (ViewGroup) findViewById(R.id.table_line));

            TableRow tRowWidget2 = (TableRow) layoutInflater.inflate(R.layout.table_row_textview, 
                    (ViewGroup) findViewById(R.id.table_row_textview));
            tRowWidget2.setBackgroundResource(R.drawable.bottom_round_75);
            textviewWidget = (TextView)tRowWidget2.findViewById( R.id.table_row_text );
            textviewWidget.setText(getApplicationContext().getString(R.string.twotab_widget_summary));
            textviewWidget.setTextColor(getResources().getColor(R.color.cus_title_color));

            TableRow hiddenEmpty01 = (TableRow) layoutInflater.inflate(R.layout.table_row_hidden_empty, 
                    (ViewGroup) findViewById(R.id.table_hidden_empty));

            // Each index equals the number of rows already added, so the table reads in this
            // order: patch row, hidden line, red summary, spacer, icon row, hidden line, summary.
            // The top_round and bottom_round backgrounds pair up around each group.
            tableLayout.addView(tRowpatch, 0);
            tableLayout.addView(lineService2, 1);
            tableLayout.addView(tRow001Patch,2);

            tableLayout.addView(hiddenEmpty01, 3);

            tableLayout.addView(tRowWidget, 4);
            tableLayout.addView(lineManager9, 5);
            tableLayout.addView(tRowWidget2, 6);
            
            
            power_standby = (ImageView)findViewById( R.id.image_main_power );
            power_standby.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   
                    // Without active device admin, tapping the image only shows a toast. With it,
                    // a new ScreenOnOffSleepTimer is started on every tap.
                    if(mDPM.isAdminActive(mAdminName)){
                        new WidgetProvider_power.ScreenOnOffSleepTimer(getApplicationContext()).start();
                    }else{
                        Toast.makeText(getApplicationContext(), getString(R.string.widget_first_message), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            
            // Runs after both listeners are set, so its setSelection calls lead to the first
            // callbacks, which the default-selection flags then ignore.
            OneTabDisplaySettingValue();
            
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Maps a saved label to a drawable. "Icon 1" and every unmatched label, including null (equals
     * is called on the literal), fall back to power_r_red.
     */
    private void setStandByImage(String str){
        
        if("Icon 1".equals(str)){
            power_standby.setBackgroundResource(R.drawable.power_r_red);
        }else if("Icon 2".equals(str)){
            power_standby.setBackgroundResource(R.drawable.power_s_red);
        }else if("Icon 3".equals(str)){
            power_standby.setBackgroundResource(R.drawable.power_s_blue);
        }else if("Icon 4".equals(str)){
            power_standby.setBackgroundResource(R.drawable.power_s_yellow);
        }else if("Icon 5".equals(str)){
            power_standby.setBackgroundResource(R.drawable.power_s_blue_small);
        }else{
            power_standby.setBackgroundResource(R.drawable.power_r_red);
        }
        
    }
    
    /**
     * Turns saved labels into spinner positions, assuming the resource arrays list them in the
     * same order. For example, "4 Step" gives position 3 and "Icon 2" gives position 1. A value
     * that is missing or unmatched selects position 0.
     */
    private void OneTabDisplaySettingValue() throws Exception {
        String spinnerPatchCnt = 
                AutoWakeLock.getPreferences(WidgetIntent.this, "patch_yn");

        int spinnerPatchCntInt=0;
        
        if(spinnerPatchCnt.equals("1 Step")){  spinnerPatchCntInt = 0;
        }else if(spinnerPatchCnt.equals("2 Step")){  spinnerPatchCntInt = 1;
        }else if(spinnerPatchCnt.equals("3 Step")){  spinnerPatchCntInt = 2;
        }else if(spinnerPatchCnt.equals("4 Step")){  spinnerPatchCntInt = 3;
        }else if(spinnerPatchCnt.equals("5 Step")){  spinnerPatchCntInt = 4;
        }else{                       spinnerPatchCntInt = 0;   }
        spinnerPatch.setSelection(spinnerPatchCntInt);
        
        
        String spinnerScreenWidgetCnt = 
                AutoWakeLock.getPreferences(this, "servicetRowWidget_Level");
        int spinnerScreenWidgetCntInt=0;
        
        if(spinnerScreenWidgetCnt.equals("Icon 1")){  spinnerScreenWidgetCntInt = 0;
        }else if(spinnerScreenWidgetCnt.equals("Icon 2")){  spinnerScreenWidgetCntInt = 1;
        }else if(spinnerScreenWidgetCnt.equals("Icon 3")){  spinnerScreenWidgetCntInt = 2;
        }else if(spinnerScreenWidgetCnt.equals("Icon 4")){  spinnerScreenWidgetCntInt = 3;
        }else if(spinnerScreenWidgetCnt.equals("Icon 5")){  spinnerScreenWidgetCntInt = 4;
        }else{                       spinnerScreenWidgetCntInt = 0;spinnerScreenWidgetCnt = "Icon 1";   }
        spinnerScreentRowWidget.setSelection(spinnerScreenWidgetCntInt);
        
        // With admin active, both spinners show and the image follows the chosen icon. Without it,
        // the spinners are INVISIBLE, which keeps their space in the row, and the generic standby
        // image is shown.
        if(mDPM.isAdminActive(mAdminName)){
            spinnerPatch.setVisibility(View.VISIBLE);
            
            setStandByImage(spinnerScreenWidgetCnt);
            spinnerScreentRowWidget.setVisibility(View.VISIBLE);
            
        }else{
            spinnerPatch.setVisibility(View.INVISIBLE);
            
            power_standby.setBackgroundResource(R.drawable.power_standby);
            spinnerScreentRowWidget.setVisibility(View.INVISIBLE);
        }
        
        
        // The layout animation is installed last, after the rows and values are in place.
        listViewAnimation(tableLayout);
    }
    
    /**
     * Gives each table row a 25 ms fade-in combined with a 100 ms slide down from one row-height
     * above its place. The set's duration is its longest child, 100 ms, and the controller delay
     * of 0.5 staggers rows by 0.5 × 100 = 50 ms. The seventh row (index 6) therefore starts 300 ms
     * after the first.
     */
    private void listViewAnimation(TableLayout tableLayout){
        // true makes the fade and slide share one interpolator.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(25);
        set.addAnimation(animation);
        
        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        animation.setDuration(100);
        set.addAnimation(animation);
        
        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        tableLayout.setLayoutAnimation(controller);
    } 
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the custom zoom transition replaces the default exit
        // animation.
        overridePendingTransition(R.anim.zoom_disappear, R.anim.zoom_rev_appear);
    }
    
    /**
     * Creates a smart-banner AdView using the publisher id from StaticVoSetting, adds it to the
     * adLayout container, then requests an ad. The listener animates the container only once an ad
     * has loaded.
     */
    private void displayAdView() {
        try {
            layoutAds =(LinearLayout)findViewById(R.id.adLayout);
            adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(StaticVoSetting.publisherId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    
                    // Values 1 to 4 each choose a fixed zoom direction. Any other value returned
                    // by randomNumber gives the top-to-center zoom.
                    int random = StringUtil.randomNumber();
                    if(layoutAds != null){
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

            // The view is attached to the layout before loadAd is called, so the loaded ad has a
            // place to appear.
            layoutAds.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);


        }catch(Exception e){
            e.printStackTrace();
        }
    }


    private void sendKakao(){

        try{
            // Builds a single metadata entry for an Android phone. It names the market install
            // link and the app's own execute URL scheme, which KakaoLink uses to install or launch
            // this app.
            ArrayList<Map<String, String>> metaInfoArray = new ArrayList<Map<String, String>>();
            // The initial capacity of 1 is only a hint, and the Hashtable grows to hold the four
            // entries put below.
            Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);


            metaInfoAndroid.put("os","android");
            metaInfoAndroid.put("devicetype","phone");
            metaInfoAndroid.put("installurl",_LINK_MARKET);
            metaInfoAndroid.put("executeurl","powerHeartExe://startPowerActivity");
            metaInfoArray.add(metaInfoAndroid);

            KakaoLink kakaoLink = KakaoLink.getLink(getApplicationContext());
            // The link is opened only when isAvailableIntent reports true. Otherwise, and on any
            // exception (including the package lookup), the method ends silently with no user
            // feedback.
            if(kakaoLink.isAvailableIntent()){

                String msg = getResources().getString(R.string.app_optionmenu_contents);


                // Passes the web URL, the share text, this package's name and its current
                // versionName from PackageManager, the title, the "UTF-8" encoding and the
                // metadata list.
                kakaoLink.openKakaoAppLink(this, _LINK_URL, msg,
                        getPackageName(), getPackageManager().getPackageInfo(getPackageName(), 0).versionName,
                        getResources().getString(R.string.app_optionmenu_title),"UTF-8", metaInfoArray);

            }
        }catch(Exception e){

        }
    }
}
