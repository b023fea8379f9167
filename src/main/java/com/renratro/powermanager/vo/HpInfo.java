package com.renratro.powermanager.vo;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

/**
 * Collects device, network and screen info from system services fetched once in the constructor.
 */
public class HpInfo {

	private TelephonyManager mgr;
	private Context mContext;
	private WindowManager wm;
	private Display display;
	private ConnectivityManager conMgr;
	private NetworkInfo network;
	private WifiInfo wifiInfo;
	private WifiManager wifimanager;
	private Configuration config;

	public HpInfo(final Context context) {

		mContext = context;
		wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		mgr = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi network info is taken once here, so getWifiAvailable and getConnected report the
		// state at construction time.
		network = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		wifimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Connection info is also captured at construction and is not refreshed.
		wifiInfo = wifimanager.getConnectionInfo();
		config = context.getResources().getConfiguration();

	}

	/**
	 * 
	 * 설명 : 맥주소 검색하기
	 * 
	 * @return 맥주소
	 */
	public String getMacAddress() {
		return wifiInfo.getMacAddress();
	}

	/**
	 * 
	 * 설명 : 와이파이 연결 가능한지 물어보는 것
	 * 
	 * @return true: 가능 false: 불가능
	 */
	public boolean getWifiAvailable() {
		// Throws if the device reported no Wi-Fi network info at construction.
		return network.isAvailable();
	}

	/**
	 * 
	 * 설명 : 연결이 되어 있는 네트워크 여부 get
	 * 
	 * @return true: 연결 false: 연결 불가
	 */
	public boolean getConnected() {
		return network.isConnected();
	}

	/**
	 * 
	 * 설명 : 본인 폰번호 찾아 오는 method get
	 * 
	 * @return 본인 폰번호
	 */
	public String getPhoneNumber() {
		// May return null or empty when the SIM does not expose the number.
		return mgr.getLine1Number();
	}

	/**
	 * 
	 * 설명 : 기기의 IMEI 값 얻기
	 */
	public String getDeviceId() {
		return mgr.getDeviceId();
	}

	/**
	 * 
	 * 설명 : 사용자 구분을 위해 값얻기
	 */
	public String getSubscriberId() {
		return mgr.getSubscriberId();
	}

	/**
	 * 
	 * 설명 : 스크린의 가로 사이즈 얻기
	 */
	@SuppressWarnings("deprecation")
	public int getSysScreenMaxWidth() {
		// Size of the default display captured when this object was built.
		return display.getWidth();
	}

	/**
	 * 
	 * 설명 : 스크린의 세로사이즈 얻기
	 */
	@SuppressWarnings("deprecation")
	public int getSysScreenMaxHeight() {
		return display.getHeight();
	}

	/**
	 * 
	 * 설명 : 모바일 모델명 얻기
	 * 
	 * @return 모바일 model
	 */
	public String getPhoneModel() {
		return Build.MODEL;
	}

}
