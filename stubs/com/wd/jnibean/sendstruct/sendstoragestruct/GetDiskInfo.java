/*
 * Stand-in for a bean of the hub's native communication library (not served): the request for
 * the disks of the hub at an address (task 606).
 */
package com.wd.jnibean.sendstruct.sendstoragestruct;

public class GetDiskInfo {
	private final String mIP;
	private final int mPort;

	public GetDiskInfo(String ip, int port) {
		mIP = ip;
		mPort = port;
	}

	public String getIP() {
		return mIP;
	}

	public int getPort() {
		return mPort;
	}
}
