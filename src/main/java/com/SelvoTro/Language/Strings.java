package com.SelvoTro.Language;

import android.content.Context;

/**
 * The app's texts, in the language of the phone.
 */
public class Strings {

	public static String getString(int id, Context context) {
		return context.getString(id);
	}
}
