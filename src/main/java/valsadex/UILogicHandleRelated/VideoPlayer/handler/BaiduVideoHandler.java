/*
 * Drives a BVideoView through the VideoHandler interface and reports playback events to the
 * caller's Handler as numbered messages. openVideo, start and seekIndexVideo set the source path,
 * stop any active playback and post EVENT_PLAY to a background HandlerThread; that thread waits
 * for idle status and then either starts playback or, when a saved play record exists for the
 * path, sends code 100 instead. onCompletion and onError set idle and notify SYNC_Playing, which
 * releases a waiting play event. Buffering callbacks feed a stall counter that compareResolution
 * can switch off, and play records are stored per path, device ID and user ID. destory quits the
 * thread and resets all playback state.
 */
package valsadex.UILogicHandleRelated.VideoPlayer.handler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.baidu.cyberplayer.core.BVideoView;

import valsadex.BasicHandleRelated.common.utils.UtilTools;
import valsadex.BasicHandleRelated.logmanage.LogWD;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfo;
import valsadex.BasicHandleRelated.userrecord.RegistDeviceUserInfoInStance;
import valsadex.UILogicHandleRelated.VideoPlayer.db.VideoPlayRecording;
import valsadex.UILogicHandleRelated.VideoPlayer.db.VideoPlayRecordingDataOpt;
import valsadex.UILogicHandleRelated.VideoPlayer.itf.VideoHandler;
import valsadex.UILogicHandleRelated.VideoPlayer.util.BookmarkService;
import valsadex.UILogicHandleRelated.VideoPlayer.util.SaveVideoDecodeValue;
import valsadex.UILogicHandleRelated.VideoPlayer.util.VideoUtils;

import java.text.DecimalFormat;

/**
 * Of the listener interfaces implemented here, initVideoCore registers all but
 * OnCompletionWithParamListener with the view.
 */
public class BaiduVideoHandler implements BVideoView.OnPreparedListener,
			BVideoView.OnCompletionListener, BVideoView.OnErrorListener, BVideoView.OnInfoListener,
			BVideoView.OnPlayingBufferCacheListener,BVideoView.OnNetworkSpeedListener,VideoHandler,BVideoView.OnCompletionWithParamListener{
		/**
		 * Milliseconds between position ticks sent by mUIHandler.
		 */
		private static final int DEFAULT_SEND_UI_INTERVAL_TIME = 1000;
		private String AK = "YOUR_BAIDU_AK";// 你的AK
		private String SK = "YOUR_BAIDU_SK";// 你的SK
		/**
		 * Position loaded from the play record by replayVideo; getRecordingTime exposes it, and
		 * destory clears it.
		 */
		private long bookmark;
		private String mVideoSourcePath= "";
		private boolean isPlaying =false;
		private int bufferCache=0;
		/**
		 * Window of 50000 ms, counted from the first compareResolution call, during which low and
		 * middle resolutions may stop stall counting.
		 */
		private static final int PERIOD_TIME = 1000*50;
		private  Handler mVideoPlayerHandler;
		private enum PLAYER_STATUS{
			PLAYER_IDLE,
			PLAYER_PREPARING,
			PLAYER_PREPARED
		}
		/**
		 * Moves to PREPARING in startSubMethod, to PREPARED in onPrepared, and back to IDLE in
		 * onCompletion, onError and destory.
		 */
		private PLAYER_STATUS mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
		private BVideoView baiduVideoView = null;
		private EventHandler mEventHandler;
		private HandlerThread mHandlerThread;
		private final Object SYNC_Playing = new Object();
		private final int EVENT_PLAY = 0;
		private final int UI_EVENT_UPDATE_CURRPOSITION = 1;
		private String currentNetworkSpeed = "0";
		private  BookmarkService mBookmarkService;
		@SuppressLint("HandlerLeak")
		Handler mUIHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case UI_EVENT_UPDATE_CURRPOSITION:
					updateCurrentPosition();
					mUIHandler.sendEmptyMessageDelayed(UI_EVENT_UPDATE_CURRPOSITION,DEFAULT_SEND_UI_INTERVAL_TIME);
					break;
				}
			}
		};
		/**
		 * Zero means the compareResolution window has not started yet.
		 */
		private long periodTime = 0;

		private enum Resoluton{
			R480P,R720P,RInternetInter,HighVideo
		}
		
		/**
		 * Set by seeks so that the buffering they cause is not counted as a stall; onInfo clears
		 * it when buffering ends.
		 */
		private boolean isManualCache = false;
		/**
		 * Gives "width x height" as text, e.g. "1280x720".
		 */
		public String getResolution(){
			int width = baiduVideoView.getVideoWidth();
			int height = baiduVideoView.getVideoHeight();
			return String.valueOf(width) +"x"+String.valueOf(height);
		}
		

		
		/**
		 * For example, 1280 x 720 gives 921600; with no view the result is 0.
		 */
		public int getVideoResolution() {
			//此处取分辩率乘积
			return baiduVideoView != null? (baiduVideoView.getVideoWidth()*baiduVideoView.getVideoHeight()):0;
		}
		/**
		 * Sends code 11 to the caller on each tick; the position itself is not read here.
		 */
		private void updateCurrentPosition() {
			if(mVideoPlayerHandler!=null){
				mVideoPlayerHandler.sendEmptyMessage(11);
			}
		}
		
		
		private static final int  STEP_SEEK =10000;
		/**
		 * Counts buffering ends not caused by seeks. -1 means counting has stopped; start and
		 * destory reset it to 0.
		 */
		private int stallTimes=0;
		class EventHandler extends Handler {
			public EventHandler(Looper looper) {
				super(looper);
			}
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Runs on the background thread, so waiting here never blocks the UI. If earlier
				// playback has not reached idle, it waits until onCompletion or onError sets idle and
				// notifies; a notify sent before the wait is not lost, as idle is checked first.
				case EVENT_PLAY:
					if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
						/**
						 * 开始播放之前同步等待，以保证在之前一次播放已经被release直接再次开始新的播放
						 */
						synchronized (SYNC_Playing) {
							try {
								while (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
									SYNC_Playing.wait();
								}
							} catch (InterruptedException e) {
								LogWD.writeMsg(e);
							}
						}
					}
					if (baiduVideoView != null) {
						baiduVideoView.setVideoPath(mVideoSourcePath);
						if(!replayVideo()){
							startSubMethod();
						}else{
							VideoUtils.handlerMsgToUI(mVideoPlayerHandler,100);
						}
					}
					break;
				default:
					break;
				}
			}
		}
		
		/**
		 * The view must be non-null, because initVideoCore uses it at once.
		 */
		public BaiduVideoHandler(Context mContext,BVideoView videoView,Handler handler) {
			mVideoPlayerHandler = handler;
			this.baiduVideoView = videoView;
			initVideoCore();
		}
		
		private RegistDeviceUserInfo reDeviceUserInfo;
		private VideoPlayRecordingDataOpt vRecordingDataOpt;
		private String lastOpenTime="";
		private String currentSubtitleFileName;
		private void initVideoCore() {
			// Registers the keys and all listeners before any play event can reach the view.
			BVideoView.setAKSK(AK, SK);
			baiduVideoView.setOnPlayingBufferCacheListener(this);
			baiduVideoView.setOnPreparedListener(this);
			baiduVideoView.setOnCompletionListener(this);
			baiduVideoView.setOnErrorListener(this);
			baiduVideoView.setOnInfoListener(this);
			baiduVideoView.setOnNetworkSpeedListener(this);
			baiduVideoView.setVideoScalingMode(2);
			baiduVideoView.setLogLevel(0);
			baiduVideoView.setRetainLastFrame(true);
			baiduVideoView.setUserAgent("Asio Http Client Class");
			baiduVideoView.setDecodeMode(1);
			// 创建事件处理线程
			mHandlerThread = new HandlerThread("event handler thread",Process.THREAD_PRIORITY_BACKGROUND);
			mHandlerThread.start();
			mEventHandler = new EventHandler(mHandlerThread.getLooper());
		}
		@Override
		public String getCurrentNetworkSpeed() {
			return currentNetworkSpeed;
		}

		@Override
		public void onNetworkSpeedUpdate(final int speed) {
			currentNetworkSpeed = convertNetworkSpeedToStr(speed);
		}
		/**
		 * Divides by 1024 and formats to two decimals; e.g. 2560 becomes "2.50". Zero skips the
		 * formatting and logging.
		 */
		private String convertNetworkSpeedToStr(int speed) {
			String currentSpeed;
			if (speed == 0) {
				currentSpeed = "0";
			}else {
				float networkSpeed = speed / 1024.0f;
				DecimalFormat df = new DecimalFormat("0.00");
				currentSpeed = df.format(networkSpeed);
				LogWD.writeMsg(this,262144,"网速 ： "+currentSpeed+"kb/s");
			}
			return currentSpeed;
		}
		
		/**
		 *	比较分辨率，据此更新卡顿计数
		 */
		 public void compareResolution(){
			 // The product of width and height chooses the band.
			 long resolution = getVideoResolution();
			 if(periodTime==0){
				 periodTime = System.currentTimeMillis();
			 }
			 // Above 921600 (1280 x 720), counting stops whenever this is called. At most 345600
			 // (720 x 480), it is only passed on inside the window. Values in between are split by
			 // hotspot strength.
			 if(resolution>921600L){
				 stopStallCounting(Resoluton.HighVideo);
			 }else if(resolution<=345600L){
				 if((System.currentTimeMillis()-periodTime)<=PERIOD_TIME){
					 stopStallCounting(Resoluton.R480P);
				 } 
			 }else{
				 if((System.currentTimeMillis()-periodTime)<=PERIOD_TIME){
					 // A strength of 10 or more is handled like the high band; a lower strength
					 // gets the 720P rule.
					 int strength = UtilTools.getUpCurrentWiFiHotSpotStrengthCount();
					 if(strength>=10){
						 stopStallCounting(Resoluton.RInternetInter);
					 }else{
						 stopStallCounting(Resoluton.R720P);
					 }
				 } 
			 }
		 }
		 /**
		  * HighVideo and RInternetInter set the count to -1 at once. R480P and R720P do so only
		  * after at least two stalls; e.g. a count of 1 stays 1, while 2 becomes -1.
		  */
		 private void stopStallCounting(Resoluton resoluton){
			 if(resoluton ==Resoluton.HighVideo){
				 if(stallTimes !=-1){
					 stallTimes =-1;
				 }
			 }else if(resoluton ==Resoluton.RInternetInter){
				 if(stallTimes !=-1){
					 stallTimes =-1;
				 }
			 }else if(resoluton ==Resoluton.R720P|| resoluton == Resoluton.R480P){
				 if(stallTimes>=2){
					 if(resoluton ==Resoluton.R480P){
					 }else if(resoluton ==Resoluton.R720P){
					 }
					 stallTimes =-1;
					 
				 }
			 }
		 }
		 
		 @Override
		 public boolean isManulCache() {
			 return isManualCache;
		 }

		 @Override
		 public void setManulCache(boolean isManual) {
			 isManualCache = isManual;
		 }
		
		@Override
		public boolean onInfo(int what, int extra) {
			// Drops any pending code-9 message so that the caller only sees the latest buffering
			// state; arg2 carries 701 or 702.
			mVideoPlayerHandler.removeMessages(9);
			Message msg =  mVideoPlayerHandler.obtainMessage(9);
			switch (what) {
			case 701:
				msg.arg2 = 701;
				mVideoPlayerHandler.sendMessage(msg);
				LogWD.writeMsg(this,262144,"-----------start cache--------------");
				// If buffering has not ended within 15000 ms, code 14 is sent; a 702 cancels the
				// timer first.
				createHideRunnable();
				break;
			case 702:
				removeHideRunnable();
				msg.arg2 = 702;
				mVideoPlayerHandler.sendMessage(msg);
				LogWD.writeMsg(this,262144,"-----------end cache--------------");
				// Only buffering that was not started by a seek counts as a stall; the seek's
				// buffering ends here. A count of -1 means counting has stopped.
				if(!isManulCache()){
					if(stallTimes!=-1){
						stallTimes++;
					}
				}
				setManulCache(false);
				break;
			default:
				break;
			}
			return true;
		}
		private void removeHideRunnable() {
			mVideoPlayerHandler.removeCallbacks(delayHideBufferCircleRunnable);
		}

		private void createHideRunnable() {
			// Removing before posting keeps at most one timer pending.
			removeHideRunnable();
			mVideoPlayerHandler.postDelayed(delayHideBufferCircleRunnable,15000);
		}

		private Runnable delayHideBufferCircleRunnable = new Runnable() {
			@Override
			public void run() {
				mVideoPlayerHandler.sendEmptyMessage(14);
			}
		};
		@Override
		public void onPlayingBufferCache(int percent) {
			// Kept for getBufferPercentage; the caller also receives it in arg1 of a code-8
			// message.
			this.bufferCache = percent;
			Message msg =  mVideoPlayerHandler.obtainMessage(8);
			msg.arg1 = percent;
			mVideoPlayerHandler.sendMessage(msg);
		}

		@Override
		public boolean onError(int what, int extra) {
			// Setting idle under the lock and notifying wakes an EVENT_PLAY that is waiting in the
			// background thread.
			synchronized (SYNC_Playing) {
				mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
				SYNC_Playing.notify();
			}
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,5);
			isPlaying = false;
			return true;
		}

		@Override
		public void onCompletion() {
			// Same release as onError, so the next queued play can proceed; the caller then gets
			// code 4.
			synchronized (SYNC_Playing) {
				mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
				SYNC_Playing.notify();
			}
			isPlaying = false;
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,4);
		}

		@Override
		public void onPrepared() {
			// Also starts the once-per-second tick chain on mUIHandler.
			mPlayerStatus = PLAYER_STATUS.PLAYER_PREPARED;
			mVideoPlayerHandler.sendEmptyMessage(0);
			if (mUIHandler != null) {
				mUIHandler.sendEmptyMessage(UI_EVENT_UPDATE_CURRPOSITION);
			}  
		}
		
		/**
		 * Status becomes PREPARING only after start is called on the view; onPrepared later moves
		 * it to PREPARED.
		 */
		@Override
		public void startSubMethod() {
			baiduVideoView.showCacheInfo(false);
			mVideoPlayerHandler.sendEmptyMessage(8);
			baiduVideoView.start();
			mPlayerStatus = PLAYER_STATUS.PLAYER_PREPARING;
		}
		@Override
		public void start() {
			if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				baiduVideoView.stopPlayback();
			}
			if(mEventHandler.hasMessages(EVENT_PLAY)){
				mEventHandler.removeMessages(EVENT_PLAY);
			}
			mEventHandler.sendEmptyMessage(EVENT_PLAY);
			isPlaying = true;
			stallTimes=0;
		}
		@Override
		public void pause() {
			baiduVideoView.pause();
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,1);
		}
		
		@Override
		public void play() {
			if(baiduVideoView!=null){
				baiduVideoView.resume();
				VideoUtils.handlerMsgToUI(mVideoPlayerHandler,0);
			}
		}
		
		@Override
		public void stop() {
			if(baiduVideoView!=null){
				if(mPlayerStatus!=PLAYER_STATUS.PLAYER_IDLE){
					baiduVideoView.stopPlayback();
				}
			}
		}
		
		@Override
		public void next() {
			if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				baiduVideoView.stopPlayback();
			}
			// The caller receives code 6 after 500 ms, which gives the stop time to take effect.
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,6,500L);
		}
		
		@Override
		public void previous() {
			LogWD.writeMsg(this,262144, "previous btn clicked");
			if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				baiduVideoView.stopPlayback();
			}
				mVideoPlayerHandler.sendEmptyMessageDelayed(7,500);
		}
		
		@Override 
		public void ramdom(int ramdomIndex) {
			LogWD.writeMsg(this,262144, "previous btn clicked");
			if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				baiduVideoView.stopPlayback();
			}
			sendPlayeRamdomVideo(ramdomIndex);
		}


		/**
		 * Removing a pending code 13 first means rapid calls keep only the last index. The index
		 * travels in arg2 after 1500 ms.
		 */
		private void sendPlayeRamdomVideo(int ramdomIndex) {
			mVideoPlayerHandler.removeMessages(13);
			Message msg = mVideoPlayerHandler.obtainMessage(13);
			msg.arg2 = ramdomIndex;
			mVideoPlayerHandler.sendMessageDelayed(msg, 1500);
		}
		
		@Override
		public long getDuration() {
			 // The view's values are multiplied by 1000 here; seekTo divides by 1000 on the way
			 // back, so callers use one scale throughout.
			 return  baiduVideoView!=null? baiduVideoView.getDuration()*1000:0;
		}

		@Override
		public long getCurrentPosition() {
			return baiduVideoView!=null? baiduVideoView.getCurrentPosition()*1000:0;
		}

		@Override
		public void seekTo(int pos) {
			if(baiduVideoView!=null){
				setManulCache(true);
				baiduVideoView.seekTo(pos/1000);
			}
		}
		
		/**
		 * Works like start, but leaves isPlaying and the stall count unchanged.
		 */
		public void seekIndexVideo(String url){
			this.mVideoSourcePath = url;
			if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
				baiduVideoView.stopPlayback();
			}
			if(mEventHandler.hasMessages(EVENT_PLAY)){
				mEventHandler.removeMessages(EVENT_PLAY);
			}
			mEventHandler.sendEmptyMessage(EVENT_PLAY);
		}

		@Override
		public boolean isPlaying() {
			return isPlaying;
		}

		@Override
		public int getBufferPercentage() {
			return this.bufferCache;
		}

		@Override
		public boolean canPause() {
			// Asks the view directly, unlike isPlaying, which returns the flag this class keeps.
			boolean flag = false;
			if(baiduVideoView!=null){
				flag = baiduVideoView.isPlaying();
			}
			return flag;
		}

		@Override
		public boolean moveSeekBackward() {
			setManulCache(true);
			// E.g. at position 6000 the target is -4000, which is clamped to 0 before seeking.
			int movePosition = (int) (getCurrentPosition()-STEP_SEEK);
			if(movePosition<0){
				movePosition = 0;
			}
			seekTo(movePosition);
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,2);
			return false;
		}

		@Override
		public boolean moveSeekForward() {
			setManulCache(true);
			// E.g. at position 90000 with duration 95000 the target is 100000, which is clamped to
			// 95000.
			int movePosition = (int) (getCurrentPosition()+STEP_SEEK);
			if(movePosition>getDuration()){
				movePosition = (int) getDuration();					
			}
			seekTo(movePosition);
			VideoUtils.handlerMsgToUI(mVideoPlayerHandler,3);
			return false;
		}

		@Override
		public void openVideo(String videoPath) {
			this.mVideoSourcePath=videoPath;
			start();
		}
		@Override
		public void destory() {
			// Stops the view before the bookmark service and thread are closed. Afterwards
			// EVENT_PLAY can no longer run, because the looper has quit.
			stop();
			closeBookmark();
			mHandlerThread.quit();
			mUIHandler.removeMessages(UI_EVENT_UPDATE_CURRPOSITION);
			isPlaying =false;
			this.bufferCache=0;
			bookmark = 0;
			stallTimes=0;
			periodTime = 0;
			isManualCache = false;
			mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
		}

		@Override
		public String getSubTitleName() {
			// Gives an empty string when no subtitle name is set.
			return currentSubtitleFileName!=null? UtilTools.getUTF8CodeInfoFromURL(currentSubtitleFileName):"";
		}
		
		
		@Override
		public void isShowSubtitle() {
		}
		
		
		@Override
		public void setSubTitleFilePath(String subtitleFilePath) {
		}


		@Override
		public void setDecodeMode(final DecodeMode decodeMode) {
			if(baiduVideoView!=null){
				// MHW maps to view mode 2 and every other mode to 1. The choice is stored even
				// when there is no view.
				baiduVideoView.setDecodeMode(decodeMode == DecodeMode.MHW?2:1);
			}
			SaveVideoDecodeValue.setDecodeMode(decodeMode);
		}

		
		@Override
		public DecodeMode getDecodeMode() {
			return SaveVideoDecodeValue.getDecodeMode();
		}
		
		@Override
		public void recordBookmark() {
			saveRecording();
		}
		private void closeBookmark() {
			if (mBookmarkService != null) {
				mBookmarkService.close();
			}
		}

		@Override
		public void OnCompletionWithParam(int arg0) {
		}

		@Override
		public void setIsShowToast(boolean isShow) {
		}
		
		@Override
		public void getWiFiHotSpot(){ 
		}
		
		@Override
		public void deletePlayRecording() {
			// Runs only after replayVideo or saveRecording has filled both fields.
			if(vRecordingDataOpt!=null && reDeviceUserInfo!=null){
				 if(reDeviceUserInfo==null){
					  reDeviceUserInfo = RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo();
					}
				 vRecordingDataOpt.deletePlayRecording(mVideoSourcePath, reDeviceUserInfo.getDeviceInfoBean().getDevID(), reDeviceUserInfo.getUserInfoBean().getUID());
			}
			
		}
		@Override
		public void saveRecording() {
			// Stores the current scaled position as text, keyed by device ID, user ID and source
			// path.
			final VideoPlayRecording vRecording = new VideoPlayRecording();
			 if(reDeviceUserInfo==null){
				 reDeviceUserInfo = RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo();
			 }
			 if(vRecordingDataOpt==null){
				vRecordingDataOpt = new VideoPlayRecordingDataOpt();
			 } 
			 vRecording.setDeviceID(reDeviceUserInfo.getDeviceInfoBean().getDevID());
			 vRecording.setUserID(reDeviceUserInfo.getUserInfoBean().getUID());
			 vRecording.setPlayPath(this.mVideoSourcePath);
			 vRecording.setPlayedTime(String.valueOf(getCurrentPosition()));
			 vRecording.setLastOpenTime(lastOpenTime);
			 vRecordingDataOpt.savePlayRecording(vRecording);
		}

		private boolean replayVideo() {
			boolean isHavePlayRecode = false;
			// Refreshes user info and the data access object on every play, so a record is always
			// looked up for the current path.
			reDeviceUserInfo = RegistDeviceUserInfoInStance.getInstance().getRegestDeviceUserInfo();
			vRecordingDataOpt = new VideoPlayRecordingDataOpt();
			bookmark = vRecordingDataOpt.queryPlayRecording(mVideoSourcePath,reDeviceUserInfo.getDeviceInfoBean().getDevID(),reDeviceUserInfo.getUserInfoBean().getUID());
			// A stored position above 0 counts as a record, and that skips startSubMethod in
			// EVENT_PLAY.
			if(bookmark>0){
				isHavePlayRecode = true;
			}
			return isHavePlayRecode;
		}

		@Override
		public int getRecordingTime() {
			// Narrowed to int; values of 0 or below give 0.
			return bookmark>0? (int) bookmark:0;
		}

}
