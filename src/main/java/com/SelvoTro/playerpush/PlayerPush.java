/*
 * Gives a player's push button the player_push_bt icon.
 */
package com.SelvoTro.playerpush;

import android.content.Context;
import android.widget.ImageButton;

import verbatim.wfd.activities.R;

/**
 * The players' push button.
 */
public class PlayerPush {

	public static void setImageResourceForImageButton(ImageButton button, Context context) {
		button.setImageResource(R.drawable.player_push_bt);
	}
}
