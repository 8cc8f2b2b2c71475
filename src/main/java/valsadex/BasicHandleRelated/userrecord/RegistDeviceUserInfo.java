package valsadex.BasicHandleRelated.userrecord;

/**
 * A registered hub and the user logged in on it. A new one holds empty beans: no hub, no user.
 */
public class RegistDeviceUserInfo {
	private final DeviceInfoBean mDeviceInfoBean = new DeviceInfoBean();
	private final DevUserInfoBean mDevUserInfoBean = new DevUserInfoBean();
	private final UserInfoBean mUserInfoBean = new UserInfoBean();

	public DeviceInfoBean getDeviceInfoBean() {
		return mDeviceInfoBean;
	}

	public DevUserInfoBean getDevUserInfoBean() {
		return mDevUserInfoBean;
	}

	public UserInfoBean getUserInfoBean() {
		return mUserInfoBean;
	}

	/** The hub's address and id. */
	public static class DeviceInfoBean {
		private String mDeviceIP = "";
		private int mPort;
		private String mDevID = "";

		public String getDeviceIP() {
			return mDeviceIP;
		}

		public void setDeviceIP(String deviceIP) {
			mDeviceIP = deviceIP;
		}

		public int getPort() {
			return mPort;
		}

		public void setPort(int port) {
			mPort = port;
		}

		public String getDevID() {
			return mDevID;
		}

		public void setDevID(String devID) {
			mDevID = devID;
		}
	}

	/** The user's registration on the hub. */
	public static class DevUserInfoBean {
		private int mRegStatus;

		public int getRegStatus() {
			return mRegStatus;
		}

		public void setRegStatus(int regStatus) {
			mRegStatus = regStatus;
		}
	}

	/** The user. */
	public static class UserInfoBean {
		private String mUID = "";

		public String getUID() {
			return mUID;
		}

		public void setUID(String uid) {
			mUID = uid;
		}
	}
}
