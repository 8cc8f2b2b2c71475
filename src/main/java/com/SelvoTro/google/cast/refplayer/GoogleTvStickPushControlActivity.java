/*
 * Rebuilds a MediaInfo from the "media" Bundle in the intent and shows one line of text with the
 * name taken from its content id and its content type.
 */
package com.SelvoTro.google.cast.refplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

import valsadex.ThirdPartyRelated.google.castcompanionlibrary.utils.Utils;
import valsadex.UILogicHandleRelated.VideoPlayer.util.VideoUtils;

import verbatim.wfd.activities.R;

/**
 * The Chromecast screen, started with the "media" Bundle, "startPoint" and "shouldStart": it
 * shows the media being cast.
 */
public class GoogleTvStickPushControlActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Utils.toMediaInfo turns the Bundle back into a MediaInfo; the content id is read as a
		// URL for VideoUtils.getVideoNameFromUrl.
		MediaInfo mediaInfo = Utils.toMediaInfo(getIntent().getBundleExtra("media"));
		TextView textView = new TextView(this);
		textView.setText(getString(R.string.push_cast_showing,
				VideoUtils.getVideoNameFromUrl(mediaInfo.getContentId()), mediaInfo.getContentType()));
		setContentView(textView);
	}
}
