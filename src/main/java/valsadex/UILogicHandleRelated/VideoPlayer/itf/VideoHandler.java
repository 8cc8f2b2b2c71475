package valsadex.UILogicHandleRelated.VideoPlayer.itf;

/**
 * A video engine as the player screen drives it. Times are in milliseconds. The engine reports
 * to the screen's handler: 0 playing, 1 paused, 2/3 seeked back/forward, 4 finished, 5 error,
 * 6/7 next/previous, 8 buffering (arg1 percent), 9 info (arg2 701/702), 11 position, 13 random
 * (arg2 index), 14 buffering too long, 100 a saved position to ask about.
 */
public interface VideoHandler {

	enum DecodeMode {
		/** hardware decoding */
		MHW,
		/** software decoding */
		MSW
	}

	void openVideo(String videoPath);

	void start();

	/** Starts the opened video, once a saved position has been asked about. */
	void startSubMethod();

	void play();

	void pause();

	void stop();

	void next();

	void previous();

	void ramdom(int ramdomIndex);

	long getDuration();

	long getCurrentPosition();

	void seekTo(int pos);

	boolean moveSeekBackward();

	boolean moveSeekForward();

	boolean isPlaying();

	boolean canPause();

	int getBufferPercentage();

	boolean isManulCache();

	void setManulCache(boolean isManual);

	String getCurrentNetworkSpeed();

	void destory();

	String getSubTitleName();

	void isShowSubtitle();

	void setSubTitleFilePath(String subtitleFilePath);

	void setDecodeMode(DecodeMode decodeMode);

	DecodeMode getDecodeMode();

	void recordBookmark();

	void saveRecording();

	void deletePlayRecording();

	int getRecordingTime();

	void setIsShowToast(boolean isShow);

	void getWiFiHotSpot();
}
