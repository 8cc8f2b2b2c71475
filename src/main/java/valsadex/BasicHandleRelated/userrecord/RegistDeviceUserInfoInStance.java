package valsadex.BasicHandleRelated.userrecord;

/**
 * The hub that the app is registered on, and whether it is connected and shown (show status 1).
 */
public class RegistDeviceUserInfoInStance {
	private static final RegistDeviceUserInfoInStance mInstance = new RegistDeviceUserInfoInStance();
	private RegistDeviceUserInfo mRegestDeviceUserInfo = new RegistDeviceUserInfo();
	private int mCurShowStatus;

	public static RegistDeviceUserInfoInStance getInstance() {
		return mInstance;
	}

	public RegistDeviceUserInfo getRegestDeviceUserInfo() {
		return mRegestDeviceUserInfo;
	}

	public void setRegestDeviceUserInfo(RegistDeviceUserInfo regestDeviceUserInfo) {
		mRegestDeviceUserInfo = regestDeviceUserInfo;
	}

	public int getCurShowStatus() {
		return mCurShowStatus;
	}

	public void setCurShowStatus(int curShowStatus) {
		mCurShowStatus = curShowStatus;
	}
}
