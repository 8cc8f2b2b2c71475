/*
 * Polls the device for its disk list and classifies attached storage as SD card, USB, both or
 * none. It also sends disk-removal requests. Replies arrive through the IRecallHandle callbacks: a
 * successful disk query replaces the list and reclassifies it, and a failed query retries after
 * two seconds. A removal reply triggers a fresh query and posts message 10 with success or failure
 * in arg1. The next poll is marked by message 5 on mCmdHandler, and each path removes any pending
 * 5 before scheduling another, so at most one is queued.
 */
package com.SelvoTro.HomePage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.wd.jnibean.receivestruct.receivestoragestruct.DiskInfo;
import com.wd.jnibean.receivestruct.receivestoragestruct.DiskInfoList;
import com.wd.jnibean.sendstruct.sendstoragestruct.GetDiskInfo;
import com.wd.jnibean.sendstruct.sendstoragestruct.RemoveUsbDevice;
import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;

import valsadex.BasicHandleRelated.common.utils.App;
import valsadex.BasicHandleRelated.mainframe.MainFrameHandleInstance;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfoInStance;
import valsadex.LibRelated.communicatemodule.DeviceCommunicateJniLibInstance;
import valsadex.LibRelated.communicatemodule.IRecallHandle;

import java.util.Locale;

public class SdcardUsbStatusLogicHandler implements IRecallHandle {
	/**
	 * Caller's handler; this class posts codes 5, 6, 7 and 10 to it.
	 */
	private Handler mCmdHandler;
	
	/**
	 * The latest disk list, replaced wholesale on each successful query and read by the removal
	 * methods.
	 */
	private DiskInfoList mDiskInfoList;
	private GetDiskInfo mDiskInfo;
	private RemoveUsbDevice removeUsbDevice;
	
	/**
	 * Static, so it is shared by every instance; the two-argument constructor resets it to
	 * SHOW_TYPE_NONE.
	 */
	private static int mShowType;
	public static final int SHOW_TYPE_SDCARD = 1;
	public static final int SHOW_TYPE_USB = 2;
	public static final int SHOW_TYPE_NONE = 3;
	public static final int SHOW_TYPE_SDCARD_USB = 4;
	
	public static final String DISK_INFO_NICKY_SECOND_SDCARD = "SDCARD";
	public static final String DISK_INFO_NICKY_SECOND_USB = "USB";
	
	public static final int REMOVE_STATUE_SUCCESS = 1;
	public static final int REMOVE_STATUE_FAIL = 2;
	
	/**
	 * Retry delay after a failed or deferred query; 30 seconds is the normal re-poll, and one
	 * minute is used when the registration status is 2.
	 */
	public static final int GET_DISK_INFO_DELAY_TWO_SECOND = 2000;
	public static final int GET_DISK_INFO_DELAY_THIRTY_SECOND = 30000;
	public static final int GET_DISK_INFO_DELAY_ONE_MINUTE = 60000;
	
	/**
	 * Leaves the handler and list null; only the two-argument constructor prepares what the other
	 * methods use.
	 */
	public SdcardUsbStatusLogicHandler(){
		
	}
	
	public SdcardUsbStatusLogicHandler(Context c, Handler mCmdHandler){
		
		this.mCmdHandler = mCmdHandler;
		this.mDiskInfoList = new DiskInfoList();
		
		mShowType = SHOW_TYPE_NONE;
		
	}
	
	public void sendGetDiskInfoCmd(){
		
		// When some other screen is current, posts message 6 and sends nothing. A null context
		// falls through to the query.
		if(MainFrameHandleInstance.getInstance().getCurrentContext() != null && 
		   (!(MainFrameHandleInstance.getInstance().getCurrentContext() instanceof HomePageActivity))){
			
			mCmdHandler.sendEmptyMessage(6);
			
			return;
			
		}
		
		// Only show status 1 sends query 606; otherwise the query is retried in two seconds.
		if(RegistDeviceUserInfoInStance.getInstance().getCurShowStatus() == 1){
			
			mCmdHandler.removeMessages(5);
			mDiskInfo = new GetDiskInfo(RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDeviceInfoBean().getDeviceIP(), 
                 RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDeviceInfoBean().getPort());
			
			DeviceCommunicateJniLibInstance.getInstance().sendTaskSendcommand(this, 
																	  606, 
																	  1, 
																	  mDiskInfo);
		}
		else{
			
			mCmdHandler.sendEmptyMessageDelayed(5,
										        GET_DISK_INFO_DELAY_TWO_SECOND);
		}
		
	}
	
    /**
     * Cancels the pending poll and resets the type without posting message 7.
     */
    public void setSdcardUsbOffline(){
		
		mCmdHandler.removeMessages(5);
		mShowType = SHOW_TYPE_NONE;
	}
	
	
	private void checkSdcardUsbType(){
		
		int tmpStatus = -1;
		
		int size = mDiskInfoList.getmListDiskInfo().size();
		
		// Runs backwards so that removing index i does not shift entries not yet visited. Entries
		// with an empty second nickname are dropped.
		for(int i= size - 1; i >= 0; i--){
			
			if(mDiskInfoList.getmListDiskInfo().get(i).getNickySecond().equals("")){
				
				mDiskInfoList.getmListDiskInfo().remove(i);
			}
			
		}
		
		if(mDiskInfoList.getmListDiskInfo().size() == 0){
			
			//空盘
			tmpStatus =  SHOW_TYPE_NONE;
			
		}else if(mDiskInfoList.getmListDiskInfo().size() == 1){
			
			// Matching is case-insensitive. SDCARD is tested first, and a single name matching
			// neither leaves tmpStatus at -1, so the type is unchanged.
			if(mDiskInfoList.getmListDiskInfo().get(0).getNickySecond().
					toUpperCase(Locale.getDefault()).contains(DISK_INFO_NICKY_SECOND_SDCARD)){
				//sdcard
				tmpStatus =  SHOW_TYPE_SDCARD;
 				
			}else if(mDiskInfoList.getmListDiskInfo().get(0).getNickySecond().
					 toUpperCase(Locale.getDefault()).contains(DISK_INFO_NICKY_SECOND_USB)){
				
				//USB
				tmpStatus =  SHOW_TYPE_USB;
			}
			
		}else if(mDiskInfoList.getmListDiskInfo().size() == 2){
			
			//表示 2 个盘 都有的状态
			tmpStatus =  SHOW_TYPE_SDCARD_USB;
			
		}
		
		// Message 7 is posted only on a change, for example from NONE (3) to SDCARD (1).
		if(tmpStatus != -1 && mShowType != tmpStatus){
			mShowType = tmpStatus;
			
			mCmdHandler.sendEmptyMessage(7);
			
		}
		
		mCmdHandler.removeMessages(5);
		
		// Reschedules the next poll whatever the outcome of the classification.
		if(RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDevUserInfoBean().getRegStatus() == 2){
		    
		    mCmdHandler.sendEmptyMessageDelayed(5,
		                                        GET_DISK_INFO_DELAY_ONE_MINUTE);
		}else{
		    mCmdHandler.sendEmptyMessageDelayed(5,
	                                            GET_DISK_INFO_DELAY_THIRTY_SECOND);
		}
		
	}
	
	public void sendRemoveSDCard(){
		
		String name = "";
		
		// Picks the first disk whose nickname contains SDCARD; with no match, nothing is sent.
		for(DiskInfo info : mDiskInfoList.getmListDiskInfo()){
			
			if(info.getNickySecond().toUpperCase(Locale.getDefault()).contains(DISK_INFO_NICKY_SECOND_SDCARD)){
				//sdcard
				name = info.getDiskName();
				break;
			}
		}
		
		if(!(name.equals(""))){
			
			removeDevice(name);
		}
	}
	
	public void SendRemoveUsb(){
		
		String name = "";
		
		for(DiskInfo info : mDiskInfoList.getmListDiskInfo()){
			
			// USB means any disk without SDCARD in its nickname, so the first such disk is
			// removed.
			if(!(info.getNickySecond().toUpperCase(Locale.getDefault()).contains(DISK_INFO_NICKY_SECOND_SDCARD))){
				//USB
				name = info.getDiskName();
				break;
			}
		}
		
		if(!(name.equals(""))){
			
			removeDevice(name);
		}
	    
	}
	
	private void removeDevice(String name){
		removeUsbDevice = new RemoveUsbDevice(name, 
				RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDeviceInfoBean().getDeviceIP(), 
                RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo().getDeviceInfoBean().getPort());

		DeviceCommunicateJniLibInstance.getInstance().sendTaskSendcommand(this, 
				610, 
				1, 
				removeUsbDevice);
	}
	
	@Override
	public void recallHandleSuccess(TaskSend tasksend,TaskReceive taskreceive) {
		if(tasksend.getTaskSendInfo().getTaskTypeID() == 606)
		{
			
			this.mDiskInfoList.clearList();
			// The reply data is cast to DiskInfoList, which becomes the new list.
			this.mDiskInfoList = (DiskInfoList) taskreceive.getReceiveData();
			checkSdcardUsbType();
			
		}else if(tasksend.getTaskSendInfo().getTaskTypeID() == 610){
			
			// Re-queries so the type reflects the removal. Removing message 10 first drops an
			// earlier result the handler has not processed yet.
			sendGetDiskInfoCmd();
			mCmdHandler.removeMessages(10);
			
			Message msg =new Message();
			msg.what =10;
			msg.arg1=REMOVE_STATUE_SUCCESS;
			msg.arg2=-1;
			msg.obj=App.DEFAULT_Obj;
			mCmdHandler.sendMessage(msg);
		}
	}

	@Override
	public void recallHandleError(TaskSend tasksend,TaskReceive taskreceive) {
		if(tasksend.getTaskSendInfo().getTaskTypeID() == 606){
			
			// A failed query retries after two seconds instead of the normal interval.
			mCmdHandler.removeMessages(5);
			mCmdHandler.sendEmptyMessageDelayed(5,
					                            GET_DISK_INFO_DELAY_TWO_SECOND);
			
		}else if(tasksend.getTaskSendInfo().getTaskTypeID() == 610){
            sendGetDiskInfoCmd();
			
			mCmdHandler.removeMessages(10);
			
			Message msg =new Message();
			msg.what =10;
			msg.arg1= REMOVE_STATUE_FAIL;
			msg.arg2=-1;
			msg.obj=App.DEFAULT_Obj;
			mCmdHandler.sendMessage(msg);
		}	
	}

	@Override
	public void recallHandleException(TaskSend tasksend,TaskReceive taskreceive) {
		// Exceptions follow the same path as errors.
		recallHandleError(tasksend, taskreceive);
	}

	@Override
	public void recallHandleProcess(TaskSend tasksend,TaskReceive taskreceive) {
	}
	
	
	public int getShowType(){
		
		return mShowType;
	}
	
	public void setShowType(int showType){
		
		mShowType = showType;
	}
	
}
