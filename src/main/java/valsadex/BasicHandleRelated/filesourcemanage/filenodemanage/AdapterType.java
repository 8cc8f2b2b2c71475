/*
 * Gives the numeric file types and maps each one to an icon and to whether it needs a thumbnail.
 */
package valsadex.BasicHandleRelated.filesourcemanage.filenodemanage;

import verbatim.wfd.activities.R;

/**
 * The file types of FileNode.getFileTypeMarked(), with their icons.
 */
public class AdapterType {
	public static final int TYPE_FOLDER = 1;
	public static final int TYPE_PICTURE = 2;
	public static final int TYPE_VIDEO = 3;
	public static final int TYPE_MUSIC = 4;

	public static int getPicID(int type) {
		switch (type) {
		case TYPE_FOLDER:
			return R.drawable.explore_type_folder;
		case TYPE_PICTURE:
			return R.drawable.explore_type_picture;
		case TYPE_VIDEO:
			return R.drawable.explore_type_video;
		case TYPE_MUSIC:
			return R.drawable.explore_type_music;
		// Any other number, such as 0 or 5, gets the generic icon.
		default:
			return R.drawable.explore_type_other;
		}
	}

	/**
	 * Pictures and videos have thumbnails.
	 */
	public static boolean isNeedLoadThumb(int type) {
		// Folders, music and unknown types get no thumbnail.
		return type == TYPE_PICTURE || type == TYPE_VIDEO;
	}
}
