package com.renratro.powermanager.vo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * @Class : KakaoLink
 * @Description : 카카오톡으로 앱 링크 보내기
 */
public class KakaoLink {

	/**
	 * isAvailableIntent and openKakaoAppLink both use this link, so a device that resolves it can
	 * also take the full link.
	 */
	private static final String KAKAO_LINK = "kakaolink://sendurl";

	private Context context;

	private KakaoLink(Context context) {
		this.context = context;
	}

	public static KakaoLink getLink(Context context) {
		return new KakaoLink(context);
	}

	/**
	 * @return true when an installed activity takes a kakaolink: link
	 */
	public boolean isAvailableIntent() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(KAKAO_LINK));
		// MATCH_DEFAULT_ONLY counts only activities that would accept an implicit startActivity,
		// so true here means the link below can open.
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	/**
	 * Sends the app link: every value is URL-encoded with the given encoding, and the meta info
	 * (one map per platform) goes as a JSON array.
	 */
	public void openKakaoAppLink(Activity activity, String url, String message, String appId, String appVer,
			String appName, String encoding, ArrayList<Map<String, String>> metaInfoArray)
			throws UnsupportedEncodingException {
		JSONArray metaInfo = new JSONArray();
		// The maps become JSON objects in list order; an empty list sends "[]".
		for (Map<String, String> map : metaInfoArray) {
			metaInfo.put(new JSONObject(map));
		}
		// An encoding name the platform doesn't know throws UnsupportedEncodingException here,
		// before anything is started.
		String link = KAKAO_LINK + "?type=app"
				+ "&url=" + URLEncoder.encode(url, encoding)
				+ "&msg=" + URLEncoder.encode(message, encoding)
				+ "&appid=" + URLEncoder.encode(appId, encoding)
				+ "&appver=" + URLEncoder.encode(appVer, encoding)
				+ "&appname=" + URLEncoder.encode(appName, encoding)
				+ "&metainfo=" + URLEncoder.encode(metaInfo.toString(), encoding);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
