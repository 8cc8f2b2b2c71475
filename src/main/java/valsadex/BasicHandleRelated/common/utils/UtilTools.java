package valsadex.BasicHandleRelated.common.utils;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;

import valsadex.BasicHandleRelated.application.WDApplication;

public class UtilTools {

	/**
	 * Decodes a URL-encoded UTF-8 string; "%E8%A7%86%E9%A2%91.mp4" gives "视频.mp4". A '+' stays a
	 * '+', as file names may hold one.
	 */
	public static String getUTF8CodeInfoFromURL(String info) {
		return Uri.decode(info);
	}

	/**
	 * The decoded path of a local file.
	 */
	public static String getInfoUTF8toStr(String path) {
		return getUTF8CodeInfoFromURL(path);
	}

	/**
	 * How many Wi-Fi hotspots the phone's last scan saw.
	 */
	public static int getUpCurrentWiFiHotSpotStrengthCount() {
		WifiManager wifiManager = (WifiManager) WDApplication.getInstance().getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.getScanResults().size();
	}
}
