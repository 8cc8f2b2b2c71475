package valsadex.BasicHandleRelated.filesourcemanage.filenodemanage;

import java.io.Serializable;

/**
 * A file shown by the app, on the hub or on the phone. Names and paths may be URL-encoded.
 */
public class FileNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private String mFileName;
	/** What the file is opened by: a URL for a hub file, the path for a local one. */
	private String mFilePath;
	/** The file's path on the disk that holds it. */
	private String mFileDevPath;
	private boolean mFileIsSelected;
	private boolean mFileIsLocal;
	/** The file's type, as AdapterType numbers them. */
	private int mFileTypeMarked;
	/** Where the node came from; the explorer hides the select box for 3 and 7. */
	private int mFileOriginType;
	private int mCloudSyncStatus;
	private int mBaiduUploadStatus;

	/**
	 * The URL at which the hub at that address serves the thumbnail it keeps for this file.
	 */
	public String acceptFileThumbDeviceSavePathWithIP(String ip, int port) {
		return "http://" + ip + ":" + port + "/thumb" + mFileDevPath;
	}

	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		mFileName = fileName;
	}

	public String getFilePath() {
		return mFilePath;
	}

	public void setFilePath(String filePath) {
		mFilePath = filePath;
	}

	public String getFileDevPath() {
		return mFileDevPath;
	}

	public void setFileDevPath(String fileDevPath) {
		mFileDevPath = fileDevPath;
	}

	public boolean isFileIsSelected() {
		return mFileIsSelected;
	}

	public void setFileIsSelected(boolean fileIsSelected) {
		mFileIsSelected = fileIsSelected;
	}

	public boolean isFileIsLocal() {
		return mFileIsLocal;
	}

	public void setFileIsLocal(boolean fileIsLocal) {
		mFileIsLocal = fileIsLocal;
	}

	public int getFileTypeMarked() {
		return mFileTypeMarked;
	}

	public void setFileTypeMarked(int fileTypeMarked) {
		mFileTypeMarked = fileTypeMarked;
	}

	public int getfileOriginType() {
		return mFileOriginType;
	}

	public void setfileOriginType(int fileOriginType) {
		mFileOriginType = fileOriginType;
	}

	public int getCloudSyncStatus() {
		return mCloudSyncStatus;
	}

	public void setCloudSyncStatus(int cloudSyncStatus) {
		mCloudSyncStatus = cloudSyncStatus;
	}

	public int getBaiduUploadStatus() {
		return mBaiduUploadStatus;
	}

	public void setBaiduUploadStatus(int baiduUploadStatus) {
		mBaiduUploadStatus = baiduUploadStatus;
	}
}
