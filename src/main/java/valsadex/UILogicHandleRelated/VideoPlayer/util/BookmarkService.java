package valsadex.UILogicHandleRelated.VideoPlayer.util;

/**
 * The player's bookmarks. They are kept as resume records by VideoPlayRecordingDataOpt in the
 * app's database, which stays open while the app runs, so closing has nothing to release.
 */
public class BookmarkService {

	public void close() {
	}
}
