package com.SelvoTro.dlnaorcastcontrol;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import valsadex.BasicHandleRelated.common.utils.UtilTools;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;

import verbatim.wfd.activities.R;

/**
 * The DLNA push screen, started with "currIndex" and the FileNode "file": it shows the file
 * being pushed.
 */
public class DlnaPushControlActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FileNode fileNode = (FileNode) getIntent().getSerializableExtra("file");
		TextView textView = new TextView(this);
		textView.setText(getString(R.string.push_dlna_showing, UtilTools.getUTF8CodeInfoFromURL(fileNode.getFileName())));
		setContentView(textView);
	}
}
