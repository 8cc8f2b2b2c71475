/*
 * Stand-in for a bean of the hub's native communication library (not served): the hub's disks.
 */
package com.wd.jnibean.receivestruct.receivestoragestruct;

import java.util.ArrayList;

public class DiskInfoList {
	private final ArrayList<DiskInfo> mListDiskInfo = new ArrayList<DiskInfo>();

	public ArrayList<DiskInfo> getmListDiskInfo() {
		return mListDiskInfo;
	}

	public void clearList() {
		mListDiskInfo.clear();
	}
}
