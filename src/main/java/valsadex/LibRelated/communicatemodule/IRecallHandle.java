package valsadex.LibRelated.communicatemodule;

import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;

/**
 * Answers to a task sent to the hub, called on the main thread.
 */
public interface IRecallHandle {

	void recallHandleSuccess(TaskSend tasksend, TaskReceive taskreceive);

	void recallHandleError(TaskSend tasksend, TaskReceive taskreceive);

	void recallHandleException(TaskSend tasksend, TaskReceive taskreceive);

	void recallHandleProcess(TaskSend tasksend, TaskReceive taskreceive);
}
