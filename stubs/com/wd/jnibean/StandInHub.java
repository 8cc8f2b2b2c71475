/*
 * Stand-in for the storage hub and its native communication library (a device, not served): a
 * hub at an address holds the disks it is given, answers task 606 with its disk list and task
 * 610 by removing the named disk. A task for an address with no hub, for a disk it does not hold
 * or of another type is an error.
 */
package com.wd.jnibean;

import com.wd.jnibean.receivestruct.receivestoragestruct.DiskInfo;
import com.wd.jnibean.receivestruct.receivestoragestruct.DiskInfoList;
import com.wd.jnibean.sendstruct.sendstoragestruct.GetDiskInfo;
import com.wd.jnibean.sendstruct.sendstoragestruct.RemoveUsbDevice;
import com.wd.jnibean.taskreceive.TaskReceive;
import com.wd.jnibean.tasksend.TaskSend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInHub {
	private static final Map<String, StandInHub> sHubs = new HashMap<String, StandInHub>();
	private final List<DiskInfo> mDisks = new ArrayList<DiskInfo>();

	/**
	 * Puts a new hub with no disks at that address, in place of any hub there.
	 */
	public static synchronized StandInHub start(String ip, int port) {
		StandInHub hub = new StandInHub();
		sHubs.put(ip + ":" + port, hub);
		return hub;
	}

	public synchronized void addDisk(String diskName, String nickySecond) {
		mDisks.add(new DiskInfo(diskName, nickySecond));
	}

	/**
	 * @return whether the hub held a disk of that name
	 */
	public synchronized boolean removeDisk(String diskName) {
		for (int i = 0; i < mDisks.size(); i++) {
			if (mDisks.get(i).getDiskName().equals(diskName)) {
				mDisks.remove(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Answers a task as the hub it is addressed to; the disk list answered is a copy.
	 */
	public static TaskReceive sendTask(TaskSend taskSend) {
		switch (taskSend.getTaskSendInfo().getTaskTypeID()) {
		case 606: {
			GetDiskInfo request = (GetDiskInfo) taskSend.getSendStruct();
			StandInHub hub = find(request.getIP(), request.getPort());
			if (hub == null) {
				return new TaskReceive(TaskReceive.ERROR_NO_HUB, null);
			}
			DiskInfoList list = new DiskInfoList();
			synchronized (hub) {
				list.getmListDiskInfo().addAll(hub.mDisks);
			}
			return new TaskReceive(TaskReceive.ERROR_NONE, list);
		}
		case 610: {
			RemoveUsbDevice request = (RemoveUsbDevice) taskSend.getSendStruct();
			StandInHub hub = find(request.getIP(), request.getPort());
			if (hub == null) {
				return new TaskReceive(TaskReceive.ERROR_NO_HUB, null);
			}
			return new TaskReceive(hub.removeDisk(request.getDiskName())
					? TaskReceive.ERROR_NONE : TaskReceive.ERROR_NO_DISK, null);
		}
		default:
			return new TaskReceive(TaskReceive.ERROR_UNKNOWN_TASK, null);
		}
	}

	private static synchronized StandInHub find(String ip, int port) {
		return sHubs.get(ip + ":" + port);
	}
}
