/*
 * Stand-in for a bean of the hub's native communication library (not served): the request to
 * remove a named disk from the hub at an address (task 610).
 */
package com.wd.jnibean.sendstruct.sendstoragestruct;

public class RemoveUsbDevice {
	private final String mDiskName;
	private final String mIP;
	private final int mPort;

	public RemoveUsbDevice(String diskName, String ip, int port) {
		mDiskName = diskName;
		mIP = ip;
		mPort = port;
	}

	public String getDiskName() {
		return mDiskName;
	}

	public String getIP() {
		return mIP;
	}

	public int getPort() {
		return mPort;
	}
}
