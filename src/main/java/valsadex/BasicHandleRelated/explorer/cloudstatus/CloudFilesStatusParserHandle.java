package valsadex.BasicHandleRelated.explorer.cloudstatus;

/**
 * The local roots of the two cloud drives: "" while a drive is not set up.
 */
public class CloudFilesStatusParserHandle {
	private static final CloudFilesStatusParserHandle mInstance = new CloudFilesStatusParserHandle();
	private String mBaiduCloudRootPath = "";
	private String mDropboxCloudRootPath = "";

	public static CloudFilesStatusParserHandle getInstance() {
		return mInstance;
	}

	public String getBaiduCloudRootPath() {
		return mBaiduCloudRootPath;
	}

	public void setBaiduCloudRootPath(String path) {
		mBaiduCloudRootPath = path;
	}

	public String getDropboxCloudRootPath() {
		return mDropboxCloudRootPath;
	}

	public void setDropboxCloudRootPath(String path) {
		mDropboxCloudRootPath = path;
	}
}
