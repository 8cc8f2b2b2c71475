package valsadex.LibRelated.communicatemodule;

import android.os.Handler;
import android.os.Looper;

import com.wd.jnibean.StandInHub;
import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;

/**
 * Sends tasks to the hub through its communication library and hands each answer back to the
 * sender on the main thread.
 */
public class DeviceCommunicateJniLibInstance {
	private static final DeviceCommunicateJniLibInstance mInstance = new DeviceCommunicateJniLibInstance();

	public static DeviceCommunicateJniLibInstance getInstance() {
		return mInstance;
	}

	/**
	 * @param taskTypeId the task, such as 606 (list the disks) or 610 (remove a disk)
	 * @param sendTimes  how often the native library may send the task; the stand-in hub in
	 *                   stubs/ answers at once, so it sends each task once
	 * @param sendStruct the task's request bean
	 */
	public void sendTaskSendcommand(final IRecallHandle handle, int taskTypeId, int sendTimes, Object sendStruct) {
		final TaskSend taskSend = new TaskSend(taskTypeId, sendStruct);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				TaskReceive taskReceive = StandInHub.sendTask(taskSend);
				if (taskReceive.getErrorCode() == TaskReceive.ERROR_NONE) {
					handle.recallHandleSuccess(taskSend, taskReceive);
				} else {
					handle.recallHandleError(taskSend, taskReceive);
				}
			}
		});
	}
}
