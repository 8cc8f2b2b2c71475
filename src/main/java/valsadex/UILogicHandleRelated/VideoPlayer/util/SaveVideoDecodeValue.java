/*
 * Stores the decode mode as its enum name in a private preferences file of the app and parses it
 * back on each read.
 */
package valsadex.UILogicHandleRelated.VideoPlayer.util;

import android.content.Context;
import android.content.SharedPreferences;

import valsadex.BasicHandleRelated.application.WDApplication;
import valsadex.UILogicHandleRelated.VideoPlayer.itf.VideoHandler.DecodeMode;

/**
 * The chosen decode mode, kept in the app's preferences across starts; software by default.
 */
public class SaveVideoDecodeValue {
	private static final String PREFS = "video_player";
	private static final String KEY_DECODE_MODE = "decode_mode";

	public static void setDecodeMode(DecodeMode decodeMode) {
		prefs().edit().putString(KEY_DECODE_MODE, decodeMode.name()).apply();
	}

	public static DecodeMode getDecodeMode() {
		// With nothing saved, the default "MSW" parses to DecodeMode.MSW; a stored string that
		// matches no constant name makes valueOf throw IllegalArgumentException.
		return DecodeMode.valueOf(prefs().getString(KEY_DECODE_MODE, DecodeMode.MSW.name()));
	}

	private static SharedPreferences prefs() {
		return WDApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
