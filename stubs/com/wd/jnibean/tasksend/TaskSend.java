/*
 * Stand-in for a bean of the hub's native communication library (not served): a task sent to
 * the hub, with its type and request bean.
 */
package com.wd.jnibean.tasksend;

public class TaskSend {
	private final TaskSendInfo mTaskSendInfo;
	private final Object mSendStruct;

	public TaskSend(int taskTypeID, Object sendStruct) {
		mTaskSendInfo = new TaskSendInfo(taskTypeID);
		mSendStruct = sendStruct;
	}

	public TaskSendInfo getTaskSendInfo() {
		return mTaskSendInfo;
	}

	public Object getSendStruct() {
		return mSendStruct;
	}

	public static class TaskSendInfo {
		private final int mTaskTypeID;

		TaskSendInfo(int taskTypeID) {
			mTaskTypeID = taskTypeID;
		}

		public int getTaskTypeID() {
			return mTaskTypeID;
		}
	}
}
