/*
 * Holds a message with OK and Cancel buttons. The constructor wires the two buttons to btnOkHandle
 * and btnCancelHandle, so a subclass changes what they do by overriding those methods, as
 * ReplayVideoDialog does when it posts a message before dismissing.
 */
package com.SelvoTro.dialog.basedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import verbatim.wfd.activities.R;

/**
 * The app's centred confirmation dialog: a message with OK and Cancel. Subclasses act on the
 * buttons in btnOkHandle and btnCancelHandle.
 */
public class CenterDialog extends Dialog {
	/**
	 * Kept for subclasses, which get it from the constructor.
	 */
	protected Context mContext;
	private TextView mInfoText;

	public CenterDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		setContentView(R.layout.center_dialog);
		mInfoText = (TextView) findViewById(R.id.center_dialog_info);
		findViewById(R.id.center_dialog_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnOkHandle();
			}
		});
		findViewById(R.id.center_dialog_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnCancelHandle();
			}
		});
	}

	public void setShowInfo(int stringId) {
		mInfoText.setText(stringId);
	}

	public void dialogShow() {
		show();
	}

	public void dialogDismiss() {
		dismiss();
	}

	/**
	 * The base action for both buttons is only closing the dialog.
	 */
	public void btnOkHandle() {
		dismiss();
	}

	public void btnCancelHandle() {
		dismiss();
	}
}
