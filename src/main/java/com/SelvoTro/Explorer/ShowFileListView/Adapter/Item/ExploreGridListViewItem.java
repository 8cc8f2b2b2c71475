/*
 * Binds one file entry to a grid cell. iniChildValue looks up the cell's child views; the show and
 * update methods read those fields, so it must run first. showItemViewInfo fills the cell in this
 * order: selection-box visibility, click tag, name, type icon and thumbnail, selection-box image,
 * cloud badge. updateItemValue repeats that fill without rebinding the click or resetting
 * visibility. The cloud badge depends on which configured cloud root path occurs inside the node's
 * device path.
 */
package com.SelvoTro.Explorer.ShowFileListView.Adapter.Item;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.SelvoTro.basicframe.filelist.adapter.item.GridListViewItem;
import com.SelvoTro.basicframe.filelist.adapter.item.ImageViewLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import valsadex.BasicHandleRelated.application.WDApplication;
import valsadex.BasicHandleRelated.common.utils.UtilTools;
import valsadex.BasicHandleRelated.explorer.cloudstatus.CloudFilesStatusParserHandle;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.AdapterType;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;

import verbatim.wfd.activities.R;

public class ExploreGridListViewItem extends GridListViewItem{

	/**
	 * Badge for cloud sync or upload state; hidden for nodes outside both cloud roots.
	 */
	private ImageView mCloudStatus;
	
	@Override
	protected void iniChildValue(View mParentView) {
		this.mParentView = mParentView;
		
		mThumbImage = (ImageViewLayout) mParentView.findViewById(R.id.explore_filelist_grid_thumb);
		mExpandImage = (ImageView) mParentView.findViewById(R.id.explore_filelist_grid_expand);
		mNameText = (TextView) mParentView.findViewById(R.id.explore_filelist_grid_name);
		mCloudStatus =  (ImageView) mParentView.findViewById(R.id.explore_filelist_grid_cloud_status);
	}

	@Override
	public void showItemViewInfo(FileNode fileNode,
			View.OnClickListener onclick,int position) {
		initExploreExpandImageShow(fileNode);
		
		bindClick(onclick , position);
		setTextValue(fileNode);
		updateItemImage(fileNode);
		setExpandImage(fileNode);
		updateCloudStatus(fileNode);
	}
	
	@Override
	protected void bindClick(View.OnClickListener onclick,int position) {
		
	    //图片选择
		mExpandImage.setTag(position);
		mExpandImage.setOnClickListener(onclick);
	}

	@Override
	public void updateItemValue(int itemIndex,FileNode fileNode) {
		
		setTextValue(fileNode);
		updateItemImage(fileNode);
		setExpandImage(fileNode);
		updateCloudStatus(fileNode);
		
	}

	@Override
	public void updateSelect(int itemIndex, boolean isPress) {
		// Gray while pressed, white otherwise; itemIndex is ignored.
		if(isPress)
		{
			mParentView.setBackgroundColor(Color.GRAY);
		}
		else{
			mParentView.setBackgroundColor(Color.WHITE);
		}
	}

	@Override
	protected void setTextValue(FileNode fileNode) {
		mNameText.setText(UtilTools.getUTF8CodeInfoFromURL(fileNode.getFileName()));
	}

	@Override
	protected void setExpandImage(FileNode fileNode) {
		if(fileNode.isFileIsSelected())
		{
			mExpandImage.setImageResource(R.drawable.phone_explorer_select_box);
		}
		else{
			mExpandImage.setImageResource(R.drawable.phone_explorer_select_box_unfouce);
		}
		
		
	}
	
	/***
	 * 更新 dropbox Baidu
	 * 状态
	 */
	public void updateCloudStatus(FileNode node)
	{
		 // An empty root means that cloud is not configured. The equals("") checks matter because
		 // contains("") is true for every path, so an empty root would match every node. Baidu is
		 // tested first, so a path containing both roots gets the Baidu badge.
		 String baiduDir = CloudFilesStatusParserHandle.getInstance().getBaiduCloudRootPath();
		  String DropboxDir = CloudFilesStatusParserHandle.getInstance().getDropboxCloudRootPath();
    
	    String filePath = node.getFileDevPath(); 
	    if(!baiduDir.equals("") && filePath.contains(baiduDir))
	    {
	    	/***
	    	 * 百度 云界面
	    	 */
	    	updateBaiduUploadStatusImage(node);
	    }
   	    else if(!DropboxDir.equals("") && filePath.contains(DropboxDir))
	    {
		    	updateDropboxStatusImage(node);
	    }
	    else
	    {
	    	// Hides the badge only if it is showing; nodes outside both roots end with no badge.
	    	if(mCloudStatus.getVisibility() == View.VISIBLE)
	    	     mCloudStatus.setVisibility(View.GONE);
	    }
		
	}

	/***
	 * 更新dropbox 状态图片
	 */
	public void updateDropboxStatusImage(FileNode node)
	{
		// Statuses 1 to 4 share the sync image, 5 shows completed and 6 clears the image. Any
		// other value keeps whatever image the view last held, but the badge is still made
		// visible.
		if(node.getCloudSyncStatus() == 1)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_sync);
		}
		else if(node.getCloudSyncStatus() == 2)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_sync);
		}
		else if(node.getCloudSyncStatus() == 3)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_sync);
		}
		else if(node.getCloudSyncStatus() == 4)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_sync);
		}
		else if(node.getCloudSyncStatus() == 5)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_status_completed);
		}
		else if(node.getCloudSyncStatus() == 6)
		{
			mCloudStatus.setImageBitmap(null);
		}
		
		
		mCloudStatus.setVisibility(View.VISIBLE);
	}
	
	/***
	 * 更新百度 上传图片
	 */
	public void updateBaiduUploadStatusImage(FileNode node)
	{
		// Statuses 0, 1, 2 and 3 give uploading, waiting, completed and no image; other values
		// keep the previous image.
		if(node.getBaiduUploadStatus() == 0)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_uploading);
		}
		else if(node.getBaiduUploadStatus() == 1)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_upload_waitting);
		}
		else if(node.getBaiduUploadStatus() == 2)
		{
			mCloudStatus.setImageResource(R.drawable.phone_explore_dropbox_status_completed);
		}
		else if(node.getBaiduUploadStatus() == 3)
		{
			mCloudStatus.setImageBitmap(null);
		}
	
		mCloudStatus.setVisibility(View.VISIBLE);
	}
	

	protected void initExploreExpandImageShow(FileNode mFileNode){
		// Origin types 7 and 3 hide the selection box; every other origin shows it.
		if(mFileNode.getfileOriginType() == 7 || mFileNode.getfileOriginType() == 3)
			mExpandImage.setVisibility(View.GONE);
		else
			mExpandImage.setVisibility(View.VISIBLE);
	}
	

	@Override
	public void updateItemImage(FileNode fileNode) {
		
		// The type icon is set first, so it stays visible until the loader delivers a thumbnail,
		// or for good if none is needed.
		int designatePicID = AdapterType.getPicID(fileNode.getFileTypeMarked());
		mThumbImage.setImageResource(designatePicID);
		loadMediaThumb(fileNode);
	}
	
	@Override
	public void updateSingleItemImage(FileNode fileNode)
	{
		loadMediaThumb(fileNode);
	}
	
	private void loadMediaThumb(FileNode fileNode){
		// Stays empty when the file type needs no thumbnail.
		String path = "";
		
		if(AdapterType.isNeedLoadThumb(fileNode.getFileTypeMarked()))
		{
		    if(fileNode.isFileIsLocal()){
		        path = UtilTools.getUTF8CodeInfoFromURL(fileNode.getFileDevPath());
		        if(fileNode.getFileTypeMarked() == AdapterType.TYPE_PICTURE)
		            path = "file://"+path;
		    }else{
		        // Remote nodes get a thumbnail address built from the device IP and port held by
		        // the base class.
		        path = fileNode.acceptFileThumbDeviceSavePathWithIP(mDeviceIp, mDevicePort);
		    }
		}
		
		// The loader clears its view for an empty address, which would erase the type icon.
		if(path.isEmpty()) {
			// Cancelling also stops an earlier request for this same view from replacing the icon
			// later.
			ImageLoader.getInstance().cancelDisplayTask(mThumbImage);
			return;
		}
		ImageLoader.getInstance().displayImage(path, mThumbImage, WDApplication.getInstance().getOptions());
    }
}
