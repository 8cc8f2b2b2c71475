/*
 * Copies a Cast MediaInfo into a Bundle and back, keeping only its content ID, content type and
 * stream type under three fixed keys, so both methods must use the same keys.
 */
package valsadex.ThirdPartyRelated.google.castcompanionlibrary.utils;

import android.os.Bundle;

import com.google.android.gms.cast.MediaInfo;

/**
 * Carries a MediaInfo between screens as a Bundle.
 */
public class Utils {
	private static final String KEY_CONTENT_ID = "contentId";
	private static final String KEY_CONTENT_TYPE = "contentType";
	private static final String KEY_STREAM_TYPE = "streamType";

	public static Bundle fromMediaInfo(MediaInfo info) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_CONTENT_ID, info.getContentId());
		bundle.putString(KEY_CONTENT_TYPE, info.getContentType());
		bundle.putInt(KEY_STREAM_TYPE, info.getStreamType());
		return bundle;
	}

	/**
	 * A Bundle lacking the stream type key passes Bundle.getInt's default of 0 to setStreamType.
	 */
	public static MediaInfo toMediaInfo(Bundle bundle) {
		return new MediaInfo.Builder(bundle.getString(KEY_CONTENT_ID))
				.setContentType(bundle.getString(KEY_CONTENT_TYPE))
				.setStreamType(bundle.getInt(KEY_STREAM_TYPE))
				.build();
	}
}
