package com.SelvoTro.basicframe.filelist.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfo;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfoInStance;

/**
 * A cell of a file-list grid. A subclass finds its views in iniChildValue and binds a FileNode
 * into them. Remote thumbnails come from the hub registered when the cell is made.
 */
public abstract class GridListViewItem {
	protected View mParentView;
	protected ImageViewLayout mThumbImage;
	protected ImageView mExpandImage;
	protected TextView mNameText;
	protected String mDeviceIp;
	protected int mDevicePort;

	public GridListViewItem() {
		RegistDeviceUserInfo.DeviceInfoBean device =
				RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDeviceInfoBean();
		mDeviceIp = device.getDeviceIP();
		mDevicePort = device.getPort();
	}

	/**
	 * Takes the cell's inflated view.
	 */
	public void initItemView(View parentView) {
		iniChildValue(parentView);
	}

	protected abstract void iniChildValue(View mParentView);

	public abstract void showItemViewInfo(FileNode fileNode, View.OnClickListener onclick, int position);

	protected abstract void bindClick(View.OnClickListener onclick, int position);

	public abstract void updateItemValue(int itemIndex, FileNode fileNode);

	public abstract void updateSelect(int itemIndex, boolean isPress);

	protected abstract void setTextValue(FileNode fileNode);

	protected abstract void setExpandImage(FileNode fileNode);

	public abstract void updateItemImage(FileNode fileNode);

	public abstract void updateSingleItemImage(FileNode fileNode);
}
