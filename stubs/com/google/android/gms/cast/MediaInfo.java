/*
 * Stand-in for the Cast SDK's media description (not on Maven Central): the members this app
 * calls, holding what a Cast receiver is told of a media.
 */
package com.google.android.gms.cast;

public class MediaInfo {
	public static final int STREAM_TYPE_BUFFERED = 1;

	private final String mContentId;
	private String mContentType;
	private int mStreamType;

	private MediaInfo(String contentId) {
		mContentId = contentId;
	}

	/** The media's URL. */
	public String getContentId() {
		return mContentId;
	}

	/** The media's MIME type. */
	public String getContentType() {
		return mContentType;
	}

	public int getStreamType() {
		return mStreamType;
	}

	public static class Builder {
		private final MediaInfo mMediaInfo;

		public Builder(String contentId) {
			mMediaInfo = new MediaInfo(contentId);
		}

		public Builder setContentType(String contentType) {
			mMediaInfo.mContentType = contentType;
			return this;
		}

		public Builder setStreamType(int streamType) {
			mMediaInfo.mStreamType = streamType;
			return this;
		}

		public MediaInfo build() {
			return mMediaInfo;
		}
	}
}
