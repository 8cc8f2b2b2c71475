/*
 * Stand-in for a bean of the hub's native communication library (not served): a disk of the hub.
 */
package com.wd.jnibean.receivestruct.receivestoragestruct;

public class DiskInfo {
	private final String mDiskName;
	private final String mNickySecond;

	/**
	 * @param diskName    the disk's name on the hub
	 * @param nickySecond its kind as the hub names it, such as "SDCARD" or "USB"; "" for none
	 */
	public DiskInfo(String diskName, String nickySecond) {
		mDiskName = diskName;
		mNickySecond = nickySecond;
	}

	public String getDiskName() {
		return mDiskName;
	}

	public String getNickySecond() {
		return mNickySecond;
	}
}
