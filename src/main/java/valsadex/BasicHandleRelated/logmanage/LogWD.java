package valsadex.BasicHandleRelated.logmanage;

import android.util.Log;

/**
 * The app's log, written to Android's log.
 */
public class LogWD {
	private static final String TAG = "WD";

	public static void writeMsg(Throwable e) {
		Log.e(TAG, Log.getStackTraceString(e));
	}

	/**
	 * @param who  the writer, named in the line
	 * @param flag the log category the writer gives
	 */
	public static void writeMsg(Object who, int flag, String msg) {
		Log.d(TAG, who.getClass().getSimpleName() + " [" + flag + "] " + msg);
	}
}
