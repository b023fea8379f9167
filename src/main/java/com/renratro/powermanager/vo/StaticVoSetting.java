package com.renratro.powermanager.vo;

/**
 * 
 * @Class : StaticVoSetting
 * @Description : System 고정 설정값 셋팅
 */ 

public class StaticVoSetting {

	/**
	 * Ad unit ids read from this static field; they must be set before ads load.
	 */
	public static String publisherId = "YOUR_ADMOB_AD_UNIT_ID";
	public static String publisherRecId = "YOUR_ADMOB_REC_AD_UNIT_ID";
}
