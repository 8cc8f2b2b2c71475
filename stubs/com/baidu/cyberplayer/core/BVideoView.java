/*
 * Stand-in for the player SDK's video view (a renderer, not served): a plain View that hands
 * playback to Android's own android.media.MediaPlayer and passes on its prepared, completion,
 * error, info and buffering events. It draws no picture, and it reports no network speed, which
 * Android's player does not measure. Durations, positions and seekTo are in seconds.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class BVideoView extends View implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
		MediaPlayer.OnBufferingUpdateListener {

	public interface OnPreparedListener {
		void onPrepared();
	}

	public interface OnCompletionListener {
		void onCompletion();
	}

	public interface OnErrorListener {
		boolean onError(int what, int extra);
	}

	public interface OnInfoListener {
		boolean onInfo(int what, int extra);
	}

	public interface OnPlayingBufferCacheListener {
		void onPlayingBufferCache(int percent);
	}

	public interface OnNetworkSpeedListener {
		void onNetworkSpeedUpdate(int speed);
	}

	public interface OnCompletionWithParamListener {
		void OnCompletionWithParam(int param);
	}

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private OnPreparedListener mOnPreparedListener;
	private OnCompletionListener mOnCompletionListener;
	private OnErrorListener mOnErrorListener;
	private OnInfoListener mOnInfoListener;
	private OnPlayingBufferCacheListener mOnPlayingBufferCacheListener;

	private volatile String mVideoPath;
	/** Whether a video is opened and not yet ended, from start() on. */
	private volatile boolean mOpen;
	/** Counts the opens, so that a stop drops an open still on its way to the main thread. */
	private volatile int mOpenId;
	/** Main thread only from here on. */
	private MediaPlayer mPlayer;
	private boolean mPrepared;
	private int mPendingSeek = -1;

	public BVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The SDK's cloud keys; Android's player needs none. */
	public static void setAKSK(String ak, String sk) {
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		mOnPreparedListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		mOnCompletionListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		mOnErrorListener = listener;
	}

	public void setOnInfoListener(OnInfoListener listener) {
		mOnInfoListener = listener;
	}

	public void setOnPlayingBufferCacheListener(OnPlayingBufferCacheListener listener) {
		mOnPlayingBufferCacheListener = listener;
	}

	/** Android's player measures no network speed, so the listener is never called. */
	public void setOnNetworkSpeedListener(OnNetworkSpeedListener listener) {
	}

	/*
	 * Scaling, logging, the last frame, the user agent, decoding and the cache text are the SDK
	 * renderer's; Android's player chooses them itself.
	 */
	public void setVideoScalingMode(int mode) {
	}

	public void setLogLevel(int level) {
	}

	public void setRetainLastFrame(boolean retain) {
	}

	public void setUserAgent(String userAgent) {
	}

	public void setDecodeMode(int mode) {
	}

	public void showCacheInfo(boolean show) {
	}

	public void setVideoPath(String path) {
		mVideoPath = path;
	}

	/**
	 * Opens the video path and plays it once it is prepared. Any thread may call it.
	 */
	public void start() {
		final String path = mVideoPath;
		final int openId;
		synchronized (this) {
			mOpen = true;
			openId = ++mOpenId;
		}
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (openId == mOpenId) {
					open(path);
				}
			}
		});
	}

	private void open(String path) {
		release();
		mPlayer = new MediaPlayer();
		mPlayer.setOnPreparedListener(this);
		mPlayer.setOnCompletionListener(this);
		mPlayer.setOnErrorListener(this);
		mPlayer.setOnInfoListener(this);
		mPlayer.setOnBufferingUpdateListener(this);
		try {
			mPlayer.setDataSource(path);
			mPlayer.prepareAsync();
		} catch (Exception e) {
			onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	private void release() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		mPrepared = false;
	}

	public void pause() {
		if (mPrepared) {
			mPlayer.pause();
		}
	}

	public void resume() {
		if (mPrepared) {
			mPlayer.start();
		}
	}

	/**
	 * Ends an opened video, which ends in onCompletion as a video played to its end does.
	 */
	public void stopPlayback() {
		synchronized (this) {
			if (!mOpen) {
				return;
			}
			mOpen = false;
			mOpenId++;
		}
		release();
		mPendingSeek = -1;
		if (mOnCompletionListener != null) {
			mOnCompletionListener.onCompletion();
		}
	}

	/**
	 * Seeks to a second; before the video is prepared, it seeks once it is.
	 */
	public void seekTo(int seconds) {
		if (mPrepared) {
			mPlayer.seekTo(seconds * 1000);
		} else {
			mPendingSeek = seconds;
		}
	}

	public boolean isPlaying() {
		return mPrepared && mPlayer.isPlaying();
	}

	public int getDuration() {
		return mPrepared ? mPlayer.getDuration() / 1000 : 0;
	}

	public int getCurrentPosition() {
		return mPrepared ? mPlayer.getCurrentPosition() / 1000 : 0;
	}

	public int getVideoWidth() {
		return mPrepared ? mPlayer.getVideoWidth() : 0;
	}

	public int getVideoHeight() {
		return mPrepared ? mPlayer.getVideoHeight() : 0;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mPrepared = true;
		if (mPendingSeek >= 0) {
			mp.seekTo(mPendingSeek * 1000);
			mPendingSeek = -1;
		}
		mp.start();
		if (mOnPreparedListener != null) {
			mOnPreparedListener.onPrepared();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mOpen = false;
		release();
		if (mOnCompletionListener != null) {
			mOnCompletionListener.onCompletion();
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		mOpen = false;
		release();
		if (mOnErrorListener != null) {
			mOnErrorListener.onError(what, extra);
		}
		return true;
	}

	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		return mOnInfoListener != null && mOnInfoListener.onInfo(what, extra);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		if (mOnPlayingBufferCacheListener != null) {
			mOnPlayingBufferCacheListener.onPlayingBufferCache(percent);
		}
	}
}
