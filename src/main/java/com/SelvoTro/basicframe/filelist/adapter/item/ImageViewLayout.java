package com.SelvoTro.basicframe.filelist.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail view of a file-list cell.
 */
public class ImageViewLayout extends ImageView {

	public ImageViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
