/*
 * A full-screen player that plays the video list `fileNodes` (queried from
 * `MediaDataOpt("mediavideo")`) through a `BaiduVideoHandler` bound to a `BVideoView`, using the
 * static `mCurrPlayIndex` to track the current entry. The video handler reports back through
 * numbered messages on `VideoPlayerHandler`, which updates the loading panel, seek bar and play
 * button, restores a saved position and advances to the next file on completion. Touch goes
 * through `onTouchEvent` into a `GestureDetector`: a vertical drag changes volume on the right or
 * brightness on the left, a horizontal drag previews a seek target that is applied on finger-up,
 * and a tap toggles the overlay. A `Timer` hides the overlay again after
 * `VIDEO_CONTROLBAR_HIDE_TIME`. `receiveIntentData` must run before `initControlUI` and
 * `initVideoHandler`, because those read `isLocal`, `fileNodes` and `mCurrPlayIndex`.
 */
package com.SelvoTro.VideoPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.SelvoTro.Language.Strings;
import com.SelvoTro.VideoPlayer.widget.ReplayVideoDialog;
import com.SelvoTro.VideoPlayer.widget.VideoToast;
import com.SelvoTro.dlnaorcastcontrol.DlnaPushControlActivity;
import com.SelvoTro.dlnaorcastcontrol.View.DlnaAndCastChoicePoPwindow;
import com.SelvoTro.google.cast.refplayer.GoogleTvStickPushControlActivity;
import com.SelvoTro.playerpush.PlayerPush;
import com.baidu.cyberplayer.core.BVideoView;
import com.google.android.gms.cast.MediaInfo;
import com.wd.vendor.DeviceVendor;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;
import valsadex.BasicHandleRelated.common.utils.UtilTools;
import valsadex.BasicHandleRelated.dbmanage.dbhdobject.MediaDataOpt;
import valsadex.BasicHandleRelated.dlnaorcastcontrol.ChromeCastPushLogicLayer;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;
import valsadex.ThirdPartyRelated.google.castcompanionlibrary.utils.Utils;
import valsadex.UILogicHandleRelated.VideoPlayer.handler.BaiduVideoHandler;
import valsadex.UILogicHandleRelated.VideoPlayer.itf.VideoHandler;
import valsadex.UILogicHandleRelated.VideoPlayer.util.VideoUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import verbatim.wfd.activities.R;

/**
 * Playback, overlay and gesture state all live on this activity and are touched only from the main
 * thread, apart from the `TimerTask` in `startTimer`, which hands its work back through a
 * `Handler`.
 */
public class VideoPlayerActivity extends Activity 
{
	
	/**
	 * Milliseconds the overlay stays up, both after a play-success message and after each
	 * `startTimer` call.
	 */
	public final static int VIDEO_CONTROLBAR_HIDE_TIME = 4000;
	/**
	 * Milliseconds each slide-in or slide-out `TranslateAnimation` of the toolbar and control bar
	 * lasts.
	 */
	public final static int FADEOUT_FADEIN_TIME = 200;

	public static String TAG = "LibGoodPlayerActivity";
	
	// video files and index
	public static ArrayList<FileNode> fileNodes;
	private static boolean isLocal = true;
	/**
	 * Static index into `fileNodes`; `playNextVideo` wraps it at both ends of the list.
	 */
	private static int mCurrPlayIndex = 0;
	// video real url path
	private String playurl = "";
	//video handler
	private VideoHandler videoHandler = null;
	//Video height && width
	private int mVideoHeight;
	/**
	 * The six size fields change only in `setSurfaceSize`, and `onConfigurationChanged` replays
	 * them after a rotation.
	 */
	private int mVideoWidth;
	private int mVideoVisibleHeight;
	private int mVideoVisibleWidth;
	private int mSarNum;
	private int mSarDen;
	//control bar
	private View mPlayControlContainer;
	private View mPlayerOverlayToptoolbar;
 	
	private RelativeLayout player_loading_overall;
	private TextView player_loading_tv;
	private TextView mTime;
	private TextView mLength;
	private SeekBar mSeekbar;
	private View mPrevious;
	private View mBackward;
	private View mPlayPause;
	private ImageButton mPlayerOverlayDlnaPush;

	private View mNext;
 	
 	private TextView mTopToolBarVideoName;
 	private ImageView mTopToolBarBack;
 	
 	private AudioManager mAudioManager = null;
 	private int mMaxVolume;
 	/**
 	 * Cleared by `onPause` and the back button. Message 4 only auto-advances while it is true, and
 	 * `onResume` treats false as "reopen the current video".
 	 */
 	private boolean isCanNext = true;
 	/**
 	 * Position saved in `onPause`; message 0 seeks to it once playback starts, then resets it to
 	 * 0. A value of 0 means nothing to restore.
 	 */
 	private long currentPlayeTime = 0;
 	private DlnaAndCastChoicePoPwindow mDlnaAndCastChoicePopWindow;

	private Handler mVideoPlayerHandler = null;

	/**
	 * `RandomVideo` takes its index from the `ramdomIndex` argument of `playNextVideo` instead of
	 * stepping.
	 */
	private enum PlayOrder 
	{
		NextVideo,
		PreVideo,
		RandomVideo
	}
	
	/**
	 * `NormalComplete` is set when playback starts successfully. `ButtonComplete` is set by
	 * previous/next clicks and by `onResume`, and blocks the message-4 auto-advance until the next
	 * play-success message.
	 */
	private enum IsVideoPlayComplete
	{
		ButtonComplete,
		NormalComplete
	}
	
	private View mCenterPlayeBtn;
 	// gesture
 	public final static int FORWARD_BACKWARD_TIME = 500;
 	private GestureDetector mGestureDetector;
 	private View mVolumeBrightnessLayout;
 	private ImageView mOperationBg;
 	private ImageView mOperationPercent;
 	
 
 	private Timer mTimer;
 
 	@Override
 	protected void onCreate(Bundle savedInstanceState) 
 	{
 		// Keeps the display awake for as long as this window is shown.
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
 		super.onCreate(savedInstanceState);
 	
 		// Fills `isLocal`, `mCurrPlayIndex` and `fileNodes` before the UI and handler setup read
 		// them.
 		receiveIntentData();
 		setContentView(R.layout.videoplay_goodplayer_main);
 		initControlUI();
 		initVolume();
 		// Fed only from `onTouchEvent`; `MyGestureListener` holds the scroll and tap logic.
 		mGestureDetector = new GestureDetector(this, new MyGestureListener());
 		initVideoHandler();
 	}
 
	@Override
	protected void onResume()
	{
		super.onResume();

		// Resets brightness to 0.8 on every resume, so a brightness gesture lasts only until the
		// activity is paused.
		setScreenBrightness();
		// `isCanNext` is false only after `onPause` or the back button, so this reopens the
		// current index. `currentPlayeTime`, saved in `onPause`, is sought once message 0 arrives.
		if(!isCanNext)
 		{
			isCanNext = true;
			iVideoPlayComplete = IsVideoPlayComplete.ButtonComplete;
			if(fileNodes == null)
				fileNodes = new MediaDataOpt("mediavideo").queryMediaFileNode();
			initVideoHandler();
 			mCenterPlayeBtn.setVisibility(View.GONE);
 			enterInOverlay();
 		}
	}


	/** 
	 * set a fixed screen brightness for the player window
	 */
	private void setScreenBrightness() 
	{
		 WindowManager.LayoutParams lp = getWindow().getAttributes();  
 		// `screenBrightness` is a 0 to 1 fraction of full brightness for this window only.
 		lp.screenBrightness = 0.8f; 
 		
 		getWindow().setAttributes(lp); 
	}

	@Override
 	protected void onPause() 
 	{
 		super.onPause();
 		//video stop if there is a video play
 		if(videoHandler.canPause())
 		{
 			videoHandler.pause();
 			mCenterPlayeBtn.setVisibility(View.VISIBLE);
 			
 			long curtime = videoHandler.getCurrentPosition();
 			long duration = videoHandler.getDuration();
 			// Saves a resume point only when playback is more than 10 s in and more than 10 s from
 			// the end. For a 60 000 ms video, 5 000 ms deletes the record and 30 000 ms saves it.
 			if(curtime > 10000 && (curtime + 10000) < duration) {
 				videoHandler.saveRecording();
 			}else {
				videoHandler.deletePlayRecording();
 			}
 		}
 		// Set even when nothing was playing, so every resume goes through the reopen branch in
 		// `onResume`.
 		isCanNext = false;//video should not go on to the next one
		mPlayPause.setBackgroundResource(R.drawable.draw_player_play_bt);
 		mCenterPlayeBtn.setVisibility(View.VISIBLE);
 		// Read after the pause, so message 0 on the reopened video can seek back to this point.
 		currentPlayeTime = videoHandler.getCurrentPosition();
 	}
 	
	@Override
	public void finish()
	{
		super.finish();
	}
 
 	@Override
 	public void onConfigurationChanged(Configuration newConfig) 
 	{
 		// Reapplies the last stored video geometry; it is skipped while nothing has been stored,
 		// because zero sizes return early.
 		setSurfaceSize(mVideoWidth, mVideoHeight, mVideoVisibleWidth, mVideoVisibleHeight, mSarNum, mSarDen);
 		super.onConfigurationChanged(newConfig);
 	}
 
 	@Override
 	protected void onStop() 
 	{
 		super.onStop();
 	}
 
 	@Override
 	protected void onDestroy() 
 	{
 		// fileNodes is static, so clearing it here empties the list until receiveIntentData or
 		// onResume reloads it.
 		if(fileNodes != null) {
 			fileNodes.clear();
 			fileNodes = null;
 		}
 		if(mSizeToast != null) {
 			mSizeToast.onHide();
 		}
 		// The player is released before `clearProperMemory` drops the view references.
 		videoHandler.destory();
 		clearProperMemory();
 		super.onDestroy();
 	}
 
	@SuppressLint("NewApi")
	private void initControlUI() 
 	{
 		mVolumeBrightnessLayout = findViewById(R.id.operation_volume_brightness);
 		mOperationBg = (ImageView) findViewById(R.id.operation_bg);
 		mOperationPercent = (ImageView) findViewById(R.id.operation_percent);
 		
 		mPlayControlContainer = findViewById(R.id.play_control_container);
 		
 		mPlayerOverlayToptoolbar = findViewById(R.id.player_overlay_toptoolbar);
 		mTopToolBarBack = (ImageView)findViewById(R.id.player_overlay_back);
 		mTopToolBarBack.setOnClickListener(mBackListener);
 		
 		mTopToolBarVideoName = (TextView)findViewById(R.id.player_overlay_videoname);
 		mTopToolBarVideoName.setSelected(true);
 		player_loading_overall = (RelativeLayout)findViewById(R.id.player_loading_overall);
 		player_loading_tv = (TextView)findViewById(R.id.player_loading_tv);
 		mPrevious = findViewById(R.id.player_overlay_previous);
 		mPrevious.setOnClickListener(mPreviousListener);
 		
 		mBackward = findViewById(R.id.player_overlay_backward);
 		mBackward.setOnClickListener(mBackwardListener);
 		
 		mPlayPause = findViewById(R.id.player_overlay_play);
 		mPlayPause.setOnClickListener(mPlayPauseListener);
 		
 		mCenterPlayeBtn = findViewById(R.id.video_center_player_btn);
 		mCenterPlayeBtn.setOnClickListener(mCenterPlayListener);
 		
 		mPlayerOverlayDlnaPush = (ImageButton)findViewById(R.id.player_overlay_dlna_push);
 		boolean isDlnaOpen=FunctionSwitch.dlna_push_function_switch;
 		boolean isCastOpen=FunctionSwitch.chromecast_function_switch;
 		// The push button gets a listener only when DLNA or Chromecast push is switched on;
 		// otherwise it is hidden here.
 		if(isDlnaOpen || isCastOpen)
 		{
 			mPlayerOverlayDlnaPush.setOnClickListener(mPlayerDlnaPushListener);
		}
 		else
		{
			mPlayerOverlayDlnaPush.setVisibility(View.GONE);
		}
 		
 		mNext  = findViewById(R.id.player_overlay_next);
 		mNext.setOnClickListener(mNextListener);
 		
 		mSeekbar = (SeekBar) findViewById(R.id.player_overlay_seekbar);
 		mSeekbar.setOnSeekBarChangeListener(mSeekListener);
 		mTime = (TextView) findViewById(R.id.player_overlay_time);
 		mLength = (TextView) findViewById(R.id.player_overlay_length);
 		
 		// Must exist before `initVideoHandler`, which passes it to `BaiduVideoHandler` as the
 		// player's message target.
 		mVideoPlayerHandler = new VideoPlayerHandler(this);
 		//fast forword init
 		mSizeToast = new VideoToast(this);
 		// Text views inside the `VideoToast` layout that `showSlideGestureView` fills during a
 		// horizontal seek drag.
 		forwordTv = (TextView) mSizeToast.getView().findViewById(R.id.message_time);
 		forward_gestrue = (TextView) mSizeToast.getView().findViewById(R.id.forward_gestrue);
 		
 		// Runs last and sets the push button's visibility again from `isLocal` and the vendor, so
 		// its result replaces the one chosen above.
 		adjustDlnaPushShowView();
  	}
 
 	private void initVideoHandler() 
 	{
 		playurl = getPlayUrl(mCurrPlayIndex, isLocal);
		// get file name from playUrl
		String fileNameStr = VideoUtils.getVideoNameFromUrl(playurl);
 		mTopToolBarVideoName.setText(fileNameStr);

 		// Created once; reopening from `onResume` reuses the same handler and only opens the new
 		// URL.
 		if (videoHandler == null) 
 			videoHandler = new BaiduVideoHandler(this, (BVideoView) findViewById(R.id.video_player_view), mVideoPlayerHandler);
 
 		videoHandler.openVideo(playurl);
 	}
 
	private String getPlayUrl(int index, boolean isLocal) 
	{
		// Requires `fileNodes` to be non-null and `index` to be within its bounds.
		String path = fileNodes.get(index).getFilePath();
		String url = "";
		
		// A null path gives `""`.
		if (path != null)
		{
			String pathNew = UtilTools.getInfoUTF8toStr(path);
			
			if(!isLocal)
				url = path;
			else
				url = "file://" + pathNew;
		}
		
		return url;
	}
 
	/**
	 * Disabled right after a previous/next click and enabled again by message 0, so a second click
	 * can't land before the new video starts.
	 */
	private void setOperateBtnEnable(boolean enable) 
 	{
 		mNext.setEnabled(enable);
 		mPrevious.setEnabled(enable);
 	}
 
 	private void initVolume() 
 	{
 		mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
 		// The top of the music-stream volume scale, used by `onVolumeSlide` to turn a drag
 		// fraction into volume steps.
 		mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
 	}
 	
 	/**
 	 * Hides the loading panel, sets the seek bar's maximum to the duration and its progress to the
 	 * position (both in milliseconds), and refreshes the labels. It returns the position, or 0
 	 * when there is no handler.
 	 */
 	private int setOverlayProgress()
 	{
 		int time;
 		player_loading_overall.setVisibility(View.GONE);
 		if (videoHandler == null) 
 		{
 			time = 0;
 		}
 		else
 		{
 			time = (int)videoHandler.getCurrentPosition();
 			int length = (int)videoHandler.getDuration();
 			
 			mSeekbar.setMax(length);
 			mSeekbar.setProgress(time);
 
 			if (time >= 0) 
 				mTime.setText(VideoUtils.timeToStr(time));
 			
 			if (length >= 0)
 				mLength.setText(VideoUtils.timeToStr(length));
 			
 		}
 		
 		return time;
 	}
	/**
	 * initial time and controller UI
	 */
	private void completebeforeInitTime()
	{
		// Clears the time labels and seek bar before the next video loads, and brings the overlay
		// back if it is hidden.
		mTime.setText("00:00:00");
		mLength.setText("00:00:00");
		mSeekbar.setProgress(0);
		if(mPlayerOverlayToptoolbar!=null&&mPlayerOverlayToptoolbar.getVisibility()==View.INVISIBLE)
		{
			enterInOverlay();
		}
	}
 	
 	private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() 
 	{
 		@Override
 		public void onStartTrackingTouch(SeekBar seekBar) 
 		{
 			// A touch that does not move the thumb seeks to where it stands, not to an earlier drag.
 			videoProgress = seekBar.getProgress();
 		}
 
 		@Override
 		public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
 		{
 			if (fromUser) 
 			{
 				// Stores the drag target without seeking; the seek happens once in
 				// `onStopTrackingTouch`. `startTimer` keeps the overlay up while the user drags.
 				videoProgress = progress;
 				mTime.setText(VideoUtils.timeToStr(progress));
 				startTimer();
 			}
 		}
 
 		@Override
 		public void onStopTrackingTouch(SeekBar seekBar) 
 		{
 			videoHandler.seekTo(videoProgress);
 			setOverlayProgress();
 		}
 	};
 
 	public void setSurfaceSize(int width, int height, int visible_width, int visible_height, int sar_num, int sar_den) 
 	{
 		// A zero width or height leaves the previously stored size in place.
 		if (width * height == 0) 
 		{
 			return;
 		}
 		
 		mVideoHeight = height;
 		mVideoWidth = width;
 		mVideoVisibleHeight = visible_height;
 		mVideoVisibleWidth = visible_width;
 		mSarNum = sar_num;
 		mSarDen = sar_den;
 	}
 
	@SuppressLint("HandlerLeak")
	private class VideoPlayerHandler extends Handler 
	{
		
		private WeakReference<VideoPlayerActivity> mOwner;
		
		public VideoPlayerHandler(VideoPlayerActivity owner) 
		{
			mOwner = new WeakReference<VideoPlayerActivity>(owner);
		}
		
		@Override
		public void handleMessage(Message msg) 
		{
			// Messages are ignored once the activity has been collected.
			VideoPlayerActivity activity = mOwner.get();
			if (activity !=null)
			{
				switch (msg.what) 
				{
 			
				// Playback started: restores the position saved by `onPause`, re-enables
				// previous/next, schedules the overlay to hide and marks a later completion as
				// normal.
				case 0://play successful
					mPlayPause.setBackgroundResource(R.drawable.draw_player_pause_bt);
					player_loading_overall.setVisibility(View.GONE);
					if(currentPlayeTime != 0) {
						videoHandler.seekTo((int)currentPlayeTime);
						currentPlayeTime = 0;
					}
					setOperateBtnEnable(true);
					hideOverlayHandler.removeMessages(0);
					hideOverlayHandler.sendEmptyMessageDelayed(0,VIDEO_CONTROLBAR_HIDE_TIME);
					iVideoPlayComplete = IsVideoPlayComplete.NormalComplete;
					break;
					
				case 1://paused
					mPlayPause.setBackgroundResource(R.drawable.draw_player_play_bt);
					break;
 							
				case 2://refresh progress
					setOverlayProgress();
					break;

				// Codes 3 and 11 refresh the overlay the same way as code 2.
				case 3:
					setOverlayProgress();
					break;
 
				case 4:// play finished, go on to the next video automatically
					// Auto-advance runs only when nothing paused or closed the player and playback
					// completed normally, not after a button-driven change.
					if(isCanNext) 
					{
 						completebeforeInitTime();
						if(iVideoPlayComplete == IsVideoPlayComplete.NormalComplete)
 							playNextVideo(PlayOrder.NextVideo,0);
					}
					break;
 					
				case 5://handle player error
 					errToastShow();
					break;
 			
				case 6://play next video
 					playNextVideo(PlayOrder.NextVideo,0);
 					break;
 					
				case 7://play previous video
 					playNextVideo(PlayOrder.PreVideo,0);
 					break;
				case 8://loading progress
					int progress=msg.arg1;
					// 0 and 100 both hide the loading panel; any other value is shown, for example
					// 42 becomes "42%".
					if(progress!=0&&progress!=100)
					{
						player_loading_tv.setText(msg.arg1+"%");
						player_loading_overall.setVisibility(View.VISIBLE);
						
					}
					else
					{
						player_loading_overall.setVisibility(View.GONE);
					}
					break;
				case 9://video starts playing
					player_loading_overall.setVisibility(View.GONE);
					break;
				case 11:
					setOverlayProgress();
					break;
				// Opens the replay dialog, whose choice comes back on `mReplayDialogHandler`.
				case 100://replay video
					replayVideoDialog();
					break;
				default:
					break;
				}
			}

			
		}
		

		
	}
	
	private void errToastShow() 
	{
		// Reuses one `Toast` instance so that repeated errors update its text instead of stacking
		// new toasts.
		if(mErrToast == null) {
			mErrToast = Toast.makeText(getApplicationContext(), 
					Strings.getString(R.string.VideoPlayer_MSG_Play_Err, VideoPlayerActivity.this), Toast.LENGTH_SHORT);
		}else {
			mErrToast.setText(Strings.getString(R.string.VideoPlayer_MSG_Play_Err, VideoPlayerActivity.this));
		}
		mErrToast.show();
		mPlayPause.setBackgroundResource(R.drawable.draw_player_play_bt);
 		enterInOverlay();
	}
 	
	private void replayVideoDialog()
	{
		// The dialog reports the user's choice to `mReplayDialogHandler` as code 16, 32 or 48.
		mReplayDialog = new ReplayVideoDialog(VideoPlayerActivity.this, mReplayDialogHandler);
		mReplayDialog.setCancelable(false);
		mReplayDialog.dialogShow();
	}
 
 	private void playNextVideo(PlayOrder playOrder, int ramdomIndex) 
 	{
 		if(fileNodes != null) 
 		{
            player_loading_overall.setVisibility(View.VISIBLE);
            completebeforeInitTime();
			// Wraps around the list: with 3 files, next from index 2 goes to 0, and previous from
			// index 0 goes to 2.
			if (playOrder == PlayOrder.NextVideo) 
			{
				mCurrPlayIndex++;
				if (mCurrPlayIndex > fileNodes.size() - 1)
				{
					mCurrPlayIndex = 0;
				}
 			} else if (playOrder == PlayOrder.PreVideo) 
 			{
 				mCurrPlayIndex--;
 				if (mCurrPlayIndex < 0) 
 				{
 					mCurrPlayIndex = fileNodes.size() - 1;
 				}
 			}
 			else if (playOrder == PlayOrder.RandomVideo)
 			{
 				mCurrPlayIndex = ramdomIndex;
 			}
 	
 			// Runs before `openVideo` switches the handler to the new URL.
 			videoHandler.saveRecording();
  	
 			playurl = getPlayUrl(mCurrPlayIndex, isLocal);
			mTopToolBarVideoName.setText(VideoUtils.getVideoNameFromUrl(playurl));
 			// No new video is opened once the activity is finishing.
 			if (!isFinishing())
 			{
 				videoHandler.openVideo(playurl);
 				videoHandler.play();
 			}
 		}
 	}
 	
 	private View.OnClickListener mBackListener = new View.OnClickListener() 
 	{
 		@Override
 		public void onClick(View v) 
 		{
 			// Stops a completion message that arrives during teardown from starting the next file.
 			isCanNext = false;
 			finish();
 		}
 	};
	/**
	 * Pending seek-bar target, set by drags and used by `onStopTrackingTouch`.
	 */
	protected int videoProgress = 0;
	/**
	 * Seek target in milliseconds from a horizontal drag. `endGesture` seeks to it when it is
	 * non-zero, so 0 counts as no target.
	 */
	long mVideo_start_length = 0;
	/**
	 * Count of scroll events in the current drag; 0 means the direction has not been chosen yet.
	 */
	int mSlideNumber = 0;
	/**
	 * Chosen drag mode: 1 volume, 2 brightness, 3 seek, 0 none.
	 */
	int mSlideFlag = 0;
	/**
	 * Signed step count for seeking, growing by one with each scroll event in the same direction.
	 */
	long mSlideSpeed = 0;
 	
 	private View.OnClickListener mPlayPauseListener = new View.OnClickListener() 
 	{
 		@Override
 		public void onClick(View v) 
 		{
			// `canPause()` true is taken to mean the video is playing, so the same button toggles
			// between pause and play.
			if (videoHandler.canPause()) 
			{
				videoHandler.pause();
				mCenterPlayeBtn.setVisibility(View.VISIBLE);
				startTimer();
			} 
			else 
			{
				videoHandler.play();
				mCenterPlayeBtn.setVisibility(View.GONE);
				startTimer();
			}
 		}
 	};
	private View.OnClickListener mCenterPlayListener = new View.OnClickListener() 
	{

		@Override
		public void onClick(View v) 
		{
			// Only starts playback; tapping the center button while the video plays does nothing.
			if (!videoHandler.canPause()) 
			{
				videoHandler.play();
				mCenterPlayeBtn.setVisibility(View.GONE);
			}
		}
	};
 
 	private View.OnClickListener mPreviousListener = new View.OnClickListener() 
 	{
 		public void onClick(View v)
 		{
 			if (videoHandler != null) 
 			{
 				videoHandler.previous();
				setOperateBtnEnable(false);
				mCenterPlayeBtn.setVisibility(View.GONE);
				// `ButtonComplete` stops message 4 from advancing again before the new video
				// reports a successful start.
				iVideoPlayComplete = IsVideoPlayComplete.ButtonComplete;
 				startTimer();
 			}
 			
 		}
 	};
 	private View.OnClickListener mNextListener = new View.OnClickListener() 
 	{
 		public void onClick(View v)
 		{
 			if (videoHandler != null)
 			{
 				videoHandler.next();
				setOperateBtnEnable(false);
				mCenterPlayeBtn.setVisibility(View.GONE);
				iVideoPlayComplete = IsVideoPlayComplete.ButtonComplete;
 				startTimer();
 			}
 			
 		}
 	};
 	
 	private View.OnClickListener mBackwardListener = new View.OnClickListener() 
 	{
 		public void onClick(View v) 
 		{
 			long seek_pos = videoHandler.getDuration();
 			// Steps backward only once a positive duration is known.
 			if(seek_pos > 0)
 				videoHandler.moveSeekBackward();
 
 		}
 	};
	
	private View.OnClickListener mPlayerDlnaPushListener = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			boolean isCanChromeCast = FunctionSwitch.chromecast_function_switch;
			// With Chromecast on, a popup lets the user choose and reports back through
			// `DlnaPushHandler`; otherwise DLNA push opens directly.
			if(isCanChromeCast) 
			{
				startDlnaPushActivity();
			}
			else
			{
				openDlnaPushActivity();
			}
		}
	};
	
	private IsVideoPlayComplete iVideoPlayComplete = IsVideoPlayComplete.NormalComplete;
 
	@SuppressLint("HandlerLeak")
	Handler mReplayDialogHandler = new Handler()
	{
		public void handleMessage(android.os.Message msg) 
		{
			// replay the current video from the start
			if(msg.what == 16) 
			{
				// Clears the saved pause position so that message 0 doesn't seek away from the
				// start.
				currentPlayeTime = 0;
 				videoHandler.startSubMethod();
			}
			// continue from the recorded position
			else if(msg.what == 32) 
			{
				if(videoHandler != null) 
				{
					videoHandler.seekTo(videoHandler.getRecordingTime());
	 				videoHandler.startSubMethod();
				}
			}
			// dialog dismissed
			else if (msg.what == 48 && mReplayDialog.isShowing())
			{
				mReplayDialog.dialogDismiss();
				videoHandler.startSubMethod();
			}
		};
	};

	
	private Handler mDlnaPushHandler = null;
	/**
	 * Milliseconds the volume/brightness panel stays visible after a drag ends.
	 */
	public final static int BRIGHTNESS_VOLUME_OVERLAY_HIDE_TIME = 1000;
 	private Animation.AnimationListener mControlAnimationListener = new Animation.AnimationListener() 
 	{
 		@Override
 		public void onAnimationStart(Animation arg0) 
 		{
 		}
 
 		@Override
 		public void onAnimationRepeat(Animation arg0) 
 		{
 		}
 
 		@SuppressLint("NewApi")
		@Override
 		public void onAnimationEnd(Animation arg0) 
 		{
 			// One listener serves both slide-in and slide-out and flips visibility when the
 			// animation ends, so it depends on the view still having its pre-animation visibility.
 			if (mPlayControlContainer.getVisibility() == View.INVISIBLE) 
 			{
 				mPlayControlContainer.setVisibility(View.VISIBLE);
 			} else 
 			{
 				mPlayControlContainer.setVisibility(View.INVISIBLE);
 			}
 		}
 	};

 	private Animation.AnimationListener mTopToolBarAnimationListener = new Animation.AnimationListener() 
 	{
 		
 		@Override
 		public void onAnimationStart(Animation arg0) {}
 		
 		@Override
 		public void onAnimationRepeat(Animation arg0) {}
 		
 		@SuppressLint("NewApi")
		@Override
 		public void onAnimationEnd(Animation arg0) 
 		{
 			if(mPlayerOverlayToptoolbar.getVisibility() == View.INVISIBLE) 
 			{
				mPlayerOverlayToptoolbar.setVisibility(View.VISIBLE);
 			}	
 			else 
 			{
 				mPlayerOverlayToptoolbar.setVisibility(View.INVISIBLE);
 			}
		}
 	};
 	
 	private int mVolume = -1;
 	private float mBrightness = -1f;

 	/**
 	 * Views inside the `VideoToast` layout that show the seek target and the rewind/forward label.
 	 */
 	private TextView forwordTv = null;private TextView forward_gestrue = null;
 	@SuppressLint("HandlerLeak")
 	Handler hideOverlayHandler = new Handler()
 	{
 		public void handleMessage(android.os.Message msg) 
 		{
 			// Any message fades the overlay out; `what` is not checked.
 			fadeOutOverlay();
 		};
 	};
 	
	
	@SuppressLint("HandlerLeak")
	private Handler mDismissHandler = new Handler() 
 	{
 		@Override
 		public void handleMessage(Message msg)
 		{
			mVolumeBrightnessLayout.setVisibility(View.GONE);
 		}
 	};
 
 	private class MyGestureListener extends GestureDetector.SimpleOnGestureListener
 	{
 		
 		@Override
 		public boolean onDoubleTap(MotionEvent e) 
 		{
 			return true;
 		}
 		
 		@Override
 		public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) 
 		{
 			// `e1` is the down event. Its `getY` is view-relative while `e2.getRawY` is
 			// screen-relative, and `(mOldY - y) / windowHeight` is positive for an upward drag. On
 			// a 1000 px screen, a drag 250 px up gives 0.25.
 			float mOldX = e1.getX();
 			float mOldY = e1.getY();
 			int y = (int) e2.getRawY();
			Display disp = getWindowManager().getDefaultDisplay();
 			int windowWidth = disp.getWidth();
 			int windowHeight = disp.getHeight();
 			
 			// The first scroll event only picks the mode; later events in the same drag apply it.
 			if(mSlideNumber != 0)
 			{
				if(mSlideFlag == 1)
					onVolumeSlide((mOldY - y) / windowHeight);
				else if(mSlideFlag == 2)
					onBrightnessSlide((mOldY - y) / windowHeight);
				else if(mSlideFlag == 3)
					onVideoSpeed(distanceX);
			}
 			else
 			{
				// vertical slide on the right 2/5 of the screen: volume
 				if(mOldX > windowWidth*3.0/5 && Math.abs(distanceY)>Math.abs(distanceX))
 				{
 					hideSlideGestureView();
					mSlideFlag = 1;
 				}
				// vertical slide on the left 2/5 of the screen: brightness
 				else if(mOldX < windowWidth*2.0/5 && Math.abs(distanceY)>Math.abs(distanceX))
 					{
 						hideSlideGestureView();
 						mSlideFlag = 2;
 					}
 				else if(Math.abs(distanceX) > Math.abs(distanceY))
 				{
					
 					mSlideFlag = 3;
 				}
 			}
 			mSlideNumber ++;
 			
 			return super.onScroll(e1, e2, distanceX, distanceY);
 		}
 		
 		@Override
 		public boolean onSingleTapUp(MotionEvent e) 
 		{
 			// A tap toggles the overlay and restarts the hide countdown.
 			if(hideOverlayHandler != null) {
 				hideOverlayHandler.removeMessages(0);
 				showControlView();
 				
 				startTimer();
 			}
 			return super.onSingleTapUp(e);
 		}
 	}; 
 
 	@SuppressLint("NewApi")
	private void fadeOutOverlay() 
 	{
 		if ((mPlayerOverlayToptoolbar != null)&&mPlayerOverlayToptoolbar.getVisibility() != View.INVISIBLE) 
 		{
 			// The toolbar slides up by its own height and the control bar slides down by its own.
 			fadeOutAnimation(mPlayerOverlayToptoolbar, -mPlayerOverlayToptoolbar.getMeasuredHeight(),1);
 			fadeOutAnimation(mPlayControlContainer, mPlayControlContainer.getMeasuredHeight(),0);
			setDlnaPushPopDismiss();
 		}
 	}
 	
 	private void enterInOverlay() 
 	{
 		if ((mPlayerOverlayToptoolbar != null)&& (mPlayerOverlayToptoolbar.getVisibility() != View.VISIBLE) ) 
 		{
 			fadeInAnimation(mPlayerOverlayToptoolbar, -mPlayerOverlayToptoolbar.getMeasuredHeight(),1);
 			
 			fadeInAnimation(mPlayControlContainer, mPlayControlContainer.getMeasuredHeight(),0);
 		}
 	}
 
 	private void fadeOutAnimation(View view, float height,int what) 
 	{
 		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); 
		Animation controlTranslateAnimation = new TranslateAnimation(0, 0, 0,height);
 		controlTranslateAnimation.setDuration(FADEOUT_FADEIN_TIME);
 		// `what` picks the listener: 0 flips the control bar's visibility and 1 flips the
 		// toolbar's.
 		if(what==0)
 		controlTranslateAnimation.setAnimationListener(mControlAnimationListener);
 		else if(what==1)
 			controlTranslateAnimation.setAnimationListener(mTopToolBarAnimationListener);
 		view.startAnimation(controlTranslateAnimation);
 	}
 	
 	
 	private void fadeInAnimation(View view, float height,int what) 
 	{
 		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		Animation controlTranslateAnimation = new TranslateAnimation(0,0, height, 0);
		controlTranslateAnimation.setDuration(FADEOUT_FADEIN_TIME);
		if(what==0)
 		  controlTranslateAnimation.setAnimationListener(mControlAnimationListener);
 		else if(what==1)
 			controlTranslateAnimation.setAnimationListener(mTopToolBarAnimationListener);
				view.startAnimation(controlTranslateAnimation);
	}
 	
 	private void showSlideGestureView(String timeTv, String gestureTv)
 	{
 		if(mSizeToast != null) {
 			forward_gestrue.setText(gestureTv);
 			forwordTv.setText(timeTv);
 			mSizeToast.onShow();
 		}
 	}
 	
 	private void hideSlideGestureView()
 	{
 		if(mSizeToast != null)
 			mSizeToast.onHide();
 	}
 	
 	private void startTimer()
 	{  
 		// Cancelling the old timer leaves only the latest countdown able to hide the overlay.
 		if(mTimer != null) {
 			mTimer.cancel();
 			mTimer = null;
 		}
 		
		mTimer = new Timer();  
		final Timer timer = mTimer;
		mTimer.schedule(new TimerTask()
 		{
			@Override
			public void run()
			{
 				// TimerTask runs off the main thread, so hiding the views is handed to
 				// hideOverlayHandler. It ends its own timer and leaves mTimer to the main thread,
 				// which may have started a newer one.
 				hideOverlayHandler.sendEmptyMessage(0);
				timer.cancel();
			}
		},VIDEO_CONTROLBAR_HIDE_TIME);

 	}
 
 	private void showControlView()
 	{
 		if (mPlayerOverlayToptoolbar != null) 
 		{
 			if (mPlayerOverlayToptoolbar.getVisibility() == View.INVISIBLE)
			{
 				enterInOverlay();
 			} 
 			else
 			{
 				fadeOutOverlay();
 			}
 		}
 	}
 	
 	private void onVolumeSlide(float percent) 
 	{
 		// -1 marks the start of a drag: the current volume is captured once, so later percentages
 		// are measured from where the drag began.
 		if (mVolume == -1)
 		{
 			mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
 			if (mVolume < 0)
 				mVolume = 0;
 			mOperationBg.setImageResource(R.drawable.video_volumn_bg);
 			mVolumeBrightnessLayout.setVisibility(View.VISIBLE);
 		}
 		
 		// With max 15, a starting volume of 5 and percent 0.25, this gives 3 + 5 = 8, clamped to
 		// the range 0 to 15.
 		int index = (int) (mMaxVolume * percent) + mVolume;
 		if (index > mMaxVolume)
 			index = mMaxVolume;
 		else if (index < 0)
 			index = 0;
 			
 		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
 
 		ViewGroup.LayoutParams lp = mOperationPercent .getLayoutParams();
		// The fill bar scales with the volume: a full width of 200, index 8 and max 15 give 106.
		lp.width =findViewById(R.id.operation_full).getLayoutParams().width * index/ mMaxVolume;
 		mOperationPercent.setLayoutParams(lp);
 	}
 
 	private void onBrightnessSlide(float percent) 
 	{
		// Captured once per drag. A value of 0 or less, including the window default of -1, starts
		// from 0.5.
		if (mBrightness < 0) 
 		{
 			mBrightness = getWindow().getAttributes().screenBrightness;
 			if (mBrightness <= 0.00f)
 				mBrightness = 0.50f;
 			if (mBrightness < 0.01f)
 				mBrightness = 0.01f;
			mOperationBg.setImageResource(R.drawable.video_brightness_bg);
			mVolumeBrightnessLayout.setVisibility(View.VISIBLE);
 		}
 		
 		WindowManager.LayoutParams lpa = getWindow().getAttributes(); 
 		// The drag fraction is added to the starting level: 0.8 + 0.3 = 1.1, which is clamped to
 		// 1.0. The floor is 0.01.
 		lpa.screenBrightness = mBrightness + percent;
 		if (lpa.screenBrightness > 1.0f) 
 		{
 			lpa.screenBrightness = 1.0f;
 		}
 		else if (lpa.screenBrightness < 0.01f)
 			lpa.screenBrightness = 0.01f;
 		
 		getWindow().setAttributes(lpa);
 
 		ViewGroup.LayoutParams lp = mOperationPercent.getLayoutParams();
		lp.width = (int) (findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
 		mOperationPercent.setLayoutParams(lp);
 	}
 	
 	private void onVideoSpeed(float pos_x) 
 	{ 
 		// `distanceX` is the previous x minus the current x, so a positive value means the finger
 		// moved left (rewind). Each event moves `mSlideSpeed` one step, and the offset is that
 		// step count × 500 ms from the current position: three leftward events give -1500 ms. The
 		// target is clamped to the range 0 to duration.
 		long mVideo_total_length = videoHandler.getDuration();
 		String total_length = length2time(mVideo_total_length);
		String mSlideGestureStr="";
 		long mVideo_current_length = videoHandler.getCurrentPosition();
		long offset=0;
		if(pos_x > 0) 
		{
			if(offset>0)
			{
 				mSlideSpeed = 0;
			}
			mSlideSpeed--;
			 offset = mSlideSpeed*FORWARD_BACKWARD_TIME;
			 mSlideGestureStr=Strings.getString(R.string.VideoPlayer_MSG_Fast_Rewind, this);
 		}
 		else if(pos_x < 0) 
 		{
			if(offset<0)
			{
				mSlideSpeed = 0;
			}
			mSlideSpeed++;
			offset=mSlideSpeed*FORWARD_BACKWARD_TIME;
			mSlideGestureStr=Strings.getString(R.string.VideoPlayer_MSG_Fast_Forward, this);
 		}
		mVideo_start_length = mVideo_current_length + offset;
 
		if(mVideo_start_length >= mVideo_total_length) 
		{
			mVideo_start_length = mVideo_total_length;
 		}
 		else if(mVideo_start_length <= 0) 
 		{
			mVideo_start_length = 0;
 		}
 
 		String start_length = length2time(mVideo_start_length);
		// Shown as target / total, for example "00:01:30 / 00:45:00".
		showSlideGestureView(start_length+" / "+total_length,mSlideGestureStr);
 	}
 
	@Override
 	public boolean onTouchEvent(MotionEvent event) 
 	{
 		boolean ret = false;
 
 		// `ACTION_UP` reaches `endGesture` only when the detector does not report the event as
 		// handled.
 		if (mGestureDetector.onTouchEvent(event)) 
 			ret = true;
 		else
 		{
 			switch (event.getAction() & MotionEvent.ACTION_MASK) 
 			{
 			case MotionEvent.ACTION_UP:
 				endGesture();
 				break;
 			}
 			ret = super.onTouchEvent(event);
 		}
 
 		return ret;
 	}
 
 	private void endGesture() 
 	{
 		// Resets the per-drag state so the next drag captures fresh volume and brightness and
 		// picks its mode again.
 		mVolume = -1;
 		mBrightness = -1f;
 		mSlideNumber = 0;
 		mSlideFlag = 0;
 		mSlideSpeed = 0;
 		mDismissHandler.removeMessages(0);
		// The panel hides 1 s after the drag ends; removing earlier messages restarts that delay.
		mDismissHandler.sendEmptyMessageDelayed(0, BRIGHTNESS_VOLUME_OVERLAY_HIDE_TIME);
 		if(mVideo_start_length != 0) {
			videoHandler.seekTo((int)mVideo_start_length);
			mVideo_start_length = 0;
		}
 	}
 
	@SuppressLint("DefaultLocale")
	private String length2time(long length) 
 	{
 		long vtime = 0;
 		long vhour = 0;
 		long vmin = 0;
 		long vsec = 0;
 		
 		String showtime = null;
 		
 		// For example, 3 725 000 ms is 3725 s, which is 1 h, 2 min and 5 s and gives "01:02:05".
 		// Hours are not wrapped.
 		vtime = length / 1000; //second
 		vmin = vtime / 60; 
 		vhour = vmin / 60;
 
 		vsec = vtime % 60;
 		vmin = vmin % 60;
 	
 		showtime = String.format("%02d:%02d:%02d", vhour, vmin, vsec);
 		
 		return showtime;
 	}
 
 	private void clearProperMemory() 
 	{
 		if(mPlayerOverlayToptoolbar != null) {
 			// Drops backgrounds and view references as part of teardown; `onDestroy` calls this
 			// after releasing the player.
 			mPlayerOverlayToptoolbar.setBackgroundDrawable(null);
 			mPlayerOverlayToptoolbar = null;
 		}
 		
 		if(mPlayControlContainer != null) {
 			mPlayControlContainer.setBackgroundDrawable(null);
 			mPlayControlContainer = null;
 		}
 		
 		if(fileNodes != null) {
 			fileNodes.clear();
 			fileNodes = null;
 		}
 
 		currentPlayeTime = 0;
 	}
 	
	/** receive the intent data
	 * 
	 */
	private void receiveIntentData()
	{
		Bundle bundle = getIntent().getExtras();
		
		if(bundle != null)
		{
			// Missing keys give false and 0. The list is queried fresh on every create, so the
			// index points into that query.
			isLocal = bundle.getBoolean("isNotDevice");
			mCurrPlayIndex = bundle.getInt("currentindex");
			fileNodes = new MediaDataOpt("mediavideo").queryMediaFileNode();
			
			bundle.clear();
		}
	}
	

	@SuppressLint("HandlerLeak")
	private class DlnaPushHandler extends Handler
	{
		private WeakReference<VideoPlayerActivity> mOwner;
		
		public DlnaPushHandler(VideoPlayerActivity owner) 
		{
			mOwner = new WeakReference<VideoPlayerActivity>(owner);
		}
		
		@Override
		public void handleMessage(Message msg) 
		{
			VideoPlayerActivity activity = mOwner.get();
			if (activity !=null)
			{
				switch (msg.what) 
				{
				//open dlna push activity
				case 17:
					openDlnaPushActivity();
					break;
				//open chromecast push activity
				case 18:
					openChromeCastActivity();
					break;
				}
			}
		}
	}

	private void adjustDlnaPushShowView()
	{
		PlayerPush.setImageResourceForImageButton(mPlayerOverlayDlnaPush, this);
		
		// Hidden for local playback, and on devices whose vendor reads `RATOC` in upper case.
		if(isLocal ||DeviceVendor.DEVICEVENDOR.toUpperCase(Locale.getDefault()).equals("RATOC")) 
		{
			mPlayerOverlayDlnaPush.setVisibility(View.GONE);
		}
		else 
		{
			mPlayerOverlayDlnaPush.setVisibility(View.VISIBLE);
		}
	}
	
	
	private void startDlnaPushActivity()
	{
		mDlnaPushHandler = new DlnaPushHandler(this);
		initPopViewInfo(mPlayerOverlayDlnaPush, mDlnaPushHandler);
	}
	

	private void initPopViewInfo(View dView, Handler handler) 
	{
		// A new popup is built on each click; `setDlnaPushPopDismiss` closes it when the overlay
		// fades out.
		mDlnaAndCastChoicePopWindow = new DlnaAndCastChoicePoPwindow(VideoPlayerActivity.this, DlnaAndCastChoicePoPwindow.DlnaPushMark.VideoPush);
		mDlnaAndCastChoicePopWindow.initGoogleTvStickPoPwindow(dView, handler);
	}

	private void setDlnaPushPopDismiss() 
	{
		if(mDlnaAndCastChoicePopWindow != null && mDlnaAndCastChoicePopWindow.getmPopupWindow().isShowing()) 
		{
			mDlnaAndCastChoicePopWindow.getmPopupWindow().dismiss();
		}
	}

	private void openDlnaPushActivity()
	{
		// Sends the current index and `FileNode` to the DLNA control screen.
		FileNode mCurrentFileNode = fileNodes.get(mCurrPlayIndex);
		Intent intent = new Intent(VideoPlayerActivity.this, DlnaPushControlActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("currIndex", mCurrPlayIndex);
		bundle.putSerializable("file", mCurrentFileNode);
		intent.putExtras(bundle);
		VideoPlayerActivity.this.startActivity(intent);
	}
	
	
	/**
	 * called when push to chromecast
	 */
	protected void openChromeCastActivity() 
	{
		String devFilePath = getFileDevPushPath();
		// An empty media type shows a toast and stops; a null `MediaInfo` starts nothing.
		if(ChromeCastPushLogicLayer.getMediaType(devFilePath).equals("")) {
			Toast.makeText(VideoPlayerActivity.this, Strings.getString(R.string.PhotoPlayer_MSG_Dialog_Contect, this), Toast.LENGTH_SHORT).show();
			return;
		}

		MediaInfo mInfo = ChromeCastPushLogicLayer.buildMediaInfoFromPath(devFilePath);
		if(null != mInfo) {
			Intent intent = new Intent(VideoPlayerActivity.this,GoogleTvStickPushControlActivity.class);
			intent.putExtra("media", Utils.fromMediaInfo(mInfo));
			// The cast session starts at position 0, not at the local playback position.
			intent.putExtra("startPoint", 0);
			intent.putExtra("shouldStart", true);
			startActivity(intent);
		}
	}
	
	
	public String getFileDevPushPath()
	{
		return fileNodes.get(mCurrPlayIndex).getFilePath();
	}	


	private Toast mErrToast;
	private VideoToast mSizeToast;
	private ReplayVideoDialog mReplayDialog;
}
