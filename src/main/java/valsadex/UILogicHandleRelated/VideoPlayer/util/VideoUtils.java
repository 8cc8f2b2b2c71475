package valsadex.UILogicHandleRelated.VideoPlayer.util;

import android.os.Handler;

import valsadex.BasicHandleRelated.common.utils.UtilTools;

import java.util.Locale;

public class VideoUtils {

	public static void handlerMsgToUI(Handler handler, int what) {
		handler.sendEmptyMessage(what);
	}

	public static void handlerMsgToUI(Handler handler, int what, long delayMs) {
		handler.sendEmptyMessageDelayed(what, delayMs);
	}

	/**
	 * The decoded file name at the end of a URL or path.
	 */
	public static String getVideoNameFromUrl(String url) {
		return UtilTools.getUTF8CodeInfoFromURL(url.substring(url.lastIndexOf('/') + 1));
	}

	/**
	 * Milliseconds as "hh:mm:ss"; hours do not wrap.
	 */
	public static String timeToStr(long ms) {
		long seconds = ms / 1000;
		return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}
}
