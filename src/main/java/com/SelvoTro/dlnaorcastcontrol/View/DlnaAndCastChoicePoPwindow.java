/*
 * Offers DLNA or Chromecast for a push. Each call to initGoogleTvStickPoPwindow builds a new popup
 * under the anchor, and a tap closes it and posts 17 or 18 to the handler passed in that call.
 * getmPopupWindow returns the popup from the latest call.
 */
package com.SelvoTro.dlnaorcastcontrol.View;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import verbatim.wfd.activities.R;

/**
 * The choice of where to push a file: DLNA sends 17 to the caller's handler, Chromecast 18.
 */
public class DlnaAndCastChoicePoPwindow {

	/** What is pushed. */
	public enum DlnaPushMark {
		VideoPush
	}

	private final Context mContext;
	private PopupWindow mPopupWindow;

	public DlnaAndCastChoicePoPwindow(Context context, DlnaPushMark pushMark) {
		mContext = context;
	}

	/**
	 * Shows the choice below the anchor.
	 */
	public void initGoogleTvStickPoPwindow(View anchor, final Handler handler) {
		// Inflated on each call, so every showing gets fresh views and listeners bound to this
		// call's handler.
		View view = LayoutInflater.from(mContext).inflate(R.layout.dlna_cast_choice, null);
		// The last argument makes the popup focusable, so it takes input while it is shown.
		mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		view.findViewById(R.id.push_choice_dlna).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissed before the message is posted, so the popup is already gone when the
				// handler acts on the choice.
				mPopupWindow.dismiss();
				handler.sendEmptyMessage(17);
			}
		});
		view.findViewById(R.id.push_choice_chromecast).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopupWindow.dismiss();
				handler.sendEmptyMessage(18);
			}
		});
		mPopupWindow.showAsDropDown(anchor);
	}

	/**
	 * Null until initGoogleTvStickPoPwindow has run once.
	 */
	public PopupWindow getmPopupWindow() {
		return mPopupWindow;
	}
}
