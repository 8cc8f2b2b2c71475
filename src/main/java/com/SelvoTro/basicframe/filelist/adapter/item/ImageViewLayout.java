package com.SelvoTro.basicframe.filelist.adapter.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail view of a file-list cell. It keeps the type icon it shows where there is no
 * thumbnail: the image loader clears its view for an empty URI.
 */
public class ImageViewLayout extends ImageView {

	public ImageViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		if (drawable != null) {
			super.setImageDrawable(drawable);
		}
	}
}
