package com.SelvoTro.VideoPlayer.widget;

import android.content.Context;
import android.os.Handler;

import com.SelvoTro.dialog.basedialog.CenterDialog;

import verbatim.wfd.activities.R;

/**
 * Asks whether a video with a saved position goes on from there: OK sends 32 (continue), Cancel
 * sends 16 (play from the start).
 */
public class ReplayVideoDialog extends CenterDialog {
	private Handler mHandler;

	public ReplayVideoDialog(Context context, Handler handler) {
		super(context, R.style.wdDialog);
		mHandler = handler;
		setShowInfo(R.string.VideoPlayer_MSG_Replay);
	}

	@Override
	public void btnOkHandle() {
		mHandler.sendEmptyMessage(32);
		dismiss();
	}

	@Override
	public void btnCancelHandle() {
		mHandler.sendEmptyMessage(16);
		dismiss();
	}
}
