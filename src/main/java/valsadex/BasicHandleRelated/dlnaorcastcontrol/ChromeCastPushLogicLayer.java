package valsadex.BasicHandleRelated.dlnaorcastcontrol;

import com.google.android.gms.cast.MediaInfo;

import java.util.Locale;

/**
 * What can be cast to a Chromecast, and its media description.
 */
public class ChromeCastPushLogicLayer {

	/**
	 * The MIME type of a file that a Chromecast plays, by its extension; "" for one it can't.
	 */
	public static String getMediaType(String path) {
		String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
		switch (extension) {
		case "mp4":
		case "m4v":
			return "video/mp4";
		case "webm":
			return "video/webm";
		case "mkv":
			return "video/x-matroska";
		case "mp3":
			return "audio/mpeg";
		case "m4a":
		case "aac":
			return "audio/mp4";
		case "wav":
			return "audio/wav";
		case "jpg":
		case "jpeg":
			return "image/jpeg";
		case "png":
			return "image/png";
		case "gif":
			return "image/gif";
		default:
			return "";
		}
	}

	public static MediaInfo buildMediaInfoFromPath(String path) {
		return new MediaInfo.Builder(path)
				.setContentType(getMediaType(path))
				.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
				.build();
	}
}
