/*
 * Stand-in for a bean of the hub's native communication library (not served): the hub's answer
 * to a task, an error code and the answer's data.
 */
package com.wd.jnibean.taskreceive;

public class TaskReceive {
	public static final int ERROR_NONE = 0;
	public static final int ERROR_NO_HUB = 1;
	public static final int ERROR_NO_DISK = 2;
	public static final int ERROR_UNKNOWN_TASK = 3;

	private final int mErrorCode;
	private final Object mReceiveData;

	public TaskReceive(int errorCode, Object receiveData) {
		mErrorCode = errorCode;
		mReceiveData = receiveData;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public Object getReceiveData() {
		return mReceiveData;
	}
}
