/*
 * Shows one inflated view as a centred short Toast; callers fill it through getView() and call
 * onShow and onHide around a seek.
 */
package com.SelvoTro.VideoPlayer.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import verbatim.wfd.activities.R;

/**
 * The floating hint shown while a slide seeks: the gesture and the target time.
 */
public class VideoToast {
	private final Context mContext;
	private final View mView;
	/**
	 * Null until the first onShow and again after onHide; onShow builds a new Toast around the
	 * same mView when it is null.
	 */
	private Toast mToast;

	public VideoToast(Context context) {
		mContext = context;
		mView = LayoutInflater.from(context).inflate(R.layout.video_toast, null);
	}

	public View getView() {
		return mView;
	}

	public void onShow() {
		if (mToast == null) {
			mToast = new Toast(mContext);
			mToast.setView(mView);
			mToast.setGravity(Gravity.CENTER, 0, 0);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}

	public void onHide() {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
	}
}
