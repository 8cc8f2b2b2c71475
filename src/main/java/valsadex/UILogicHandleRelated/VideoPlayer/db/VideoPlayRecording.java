package valsadex.UILogicHandleRelated.VideoPlayer.db;

/**
 * A resume record: where a video was left, for one path, hub and user.
 */
public class VideoPlayRecording {
	private String mDeviceID;
	private String mUserID;
	private String mPlayPath;
	/** The played position in milliseconds. */
	private String mPlayedTime;
	private String mLastOpenTime;

	public String getDeviceID() {
		return mDeviceID;
	}

	public void setDeviceID(String deviceID) {
		mDeviceID = deviceID;
	}

	public String getUserID() {
		return mUserID;
	}

	public void setUserID(String userID) {
		mUserID = userID;
	}

	public String getPlayPath() {
		return mPlayPath;
	}

	public void setPlayPath(String playPath) {
		mPlayPath = playPath;
	}

	public String getPlayedTime() {
		return mPlayedTime;
	}

	public void setPlayedTime(String playedTime) {
		mPlayedTime = playedTime;
	}

	public String getLastOpenTime() {
		return mLastOpenTime;
	}

	public void setLastOpenTime(String lastOpenTime) {
		mLastOpenTime = lastOpenTime;
	}
}
