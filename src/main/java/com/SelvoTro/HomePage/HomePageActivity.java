/*
 * Shows which disks the hub holds and offers to remove them, driven by the messages that reach
 * mHomeHandler. The SdcardUsbStatusLogicHandler made in onCreate is given that handler. Message 5
 * sends the disk info request again, 7 redraws the text and buttons from getShowType(), and 10
 * shows a remove result. onResume sends a request each time the page comes to the front, and
 * onDestroy sets the logic handler offline.
 */
package com.SelvoTro.HomePage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;

import verbatim.wfd.activities.R;

/**
 * The home page: shows which disks (SD card, USB) the hub holds, polled through
 * SdcardUsbStatusLogicHandler, and removes them where the vendor allows it.
 */
public class HomePageActivity extends Activity {
	/**
	 * Created in onCreate before the first redraw; every handler case and both button clicks go
	 * through it.
	 */
	private SdcardUsbStatusLogicHandler mSdcardUsbStatusLogicHandler;
	private TextView mSdcardUsbStatusText;
	private Button mRemoveSdcardBtn;
	private Button mRemoveUsbBtn;

	/**
	 * Built in a field initializer on the main thread, so it runs on the main looper and each case
	 * may touch the views directly.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHomeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Sends the same request again, so each further 5 that arrives repeats it.
			case 5:
				mSdcardUsbStatusLogicHandler.sendGetDiskInfoCmd();
				break;
			case 7:
				showSdcardUsbStatus();
				break;
			case 10:
				// arg1 carries the result: only REMOVE_STATUE_SUCCESS gives the success text, and
				// any other value gives the failure text.
				Toast.makeText(HomePageActivity.this,
						msg.arg1 == SdcardUsbStatusLogicHandler.REMOVE_STATUE_SUCCESS
								? R.string.home_remove_success : R.string.home_remove_fail,
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		mSdcardUsbStatusText = (TextView) findViewById(R.id.home_sdcard_usb_status);
		mRemoveSdcardBtn = (Button) findViewById(R.id.home_remove_sdcard);
		mRemoveUsbBtn = (Button) findViewById(R.id.home_remove_usb);
		mRemoveSdcardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSdcardUsbStatusLogicHandler.sendRemoveSDCard();
			}
		});
		mRemoveUsbBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mSdcardUsbStatusLogicHandler.SendRemoveUsb();
			}
		});
		// Must exist before showSdcardUsbStatus() on the next line reads its show type; the click
		// listeners above only run once the page is on screen.
		mSdcardUsbStatusLogicHandler = new SdcardUsbStatusLogicHandler(this, mHomeHandler);
		showSdcardUsbStatus();
	}

	/**
	 * Polling stops while another page is in front, so it starts again each time this one is.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mSdcardUsbStatusLogicHandler.sendGetDiskInfoCmd();
	}

	@Override
	protected void onDestroy() {
		mSdcardUsbStatusLogicHandler.setSdcardUsbOffline();
		super.onDestroy();
	}

	/**
	 * Turns the show type into two flags; SHOW_TYPE_SDCARD_USB sets both, giving the combined text
	 * and, with removal on, both buttons. Any other value than the three disk types counts as no
	 * disk.
	 */
	private void showSdcardUsbStatus() {
		int showType = mSdcardUsbStatusLogicHandler.getShowType();
		boolean hasSdcard = showType == SdcardUsbStatusLogicHandler.SHOW_TYPE_SDCARD
				|| showType == SdcardUsbStatusLogicHandler.SHOW_TYPE_SDCARD_USB;
		boolean hasUsb = showType == SdcardUsbStatusLogicHandler.SHOW_TYPE_USB
				|| showType == SdcardUsbStatusLogicHandler.SHOW_TYPE_SDCARD_USB;
		if (hasSdcard && hasUsb) {
			mSdcardUsbStatusText.setText(R.string.home_status_sdcard_usb);
		} else if (hasSdcard) {
			mSdcardUsbStatusText.setText(R.string.home_status_sdcard);
		} else if (hasUsb) {
			mSdcardUsbStatusText.setText(R.string.home_status_usb);
		} else {
			mSdcardUsbStatusText.setText(R.string.home_status_none);
		}
		// With this switch off, both buttons stay GONE whatever disks are present.
		boolean canRemove = FunctionSwitch.support_can_remove_usb;
		mRemoveSdcardBtn.setVisibility(canRemove && hasSdcard ? View.VISIBLE : View.GONE);
		mRemoveUsbBtn.setVisibility(canRemove && hasUsb ? View.VISIBLE : View.GONE);
	}
}
