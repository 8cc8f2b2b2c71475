/*
 * Reads the rows of one media table, sorted by _id, back into FileNode objects. The table name is
 * fixed at construction and the columns come from WDDatabaseHelper.
 */
package valsadex.BasicHandleRelated.dbmanage.dbhdobject;

import android.database.Cursor;

import valsadex.BasicHandleRelated.application.WDApplication;
import valsadex.BasicHandleRelated.dbmanage.WDDatabaseHelper;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;

import java.util.ArrayList;

/**
 * A media table of the app's database, such as "mediavideo": the files a player plays, in order.
 */
public class MediaDataOpt {
	private final String mTableName;

	public MediaDataOpt(String tableName) {
		mTableName = tableName;
	}

	/**
	 * Returns an empty list, never null, when the table has no rows.
	 */
	public ArrayList<FileNode> queryMediaFileNode() {
		ArrayList<FileNode> fileNodes = new ArrayList<FileNode>();
		// The five columns are fetched in this order, and the getters below read them by index 0
		// to 4.
		Cursor cursor = WDApplication.getInstance().getDatabaseHelper().getReadableDatabase().query(
				mTableName,
				new String[] { WDDatabaseHelper.COL_FILE_NAME, WDDatabaseHelper.COL_FILE_PATH,
						WDDatabaseHelper.COL_FILE_DEV_PATH, WDDatabaseHelper.COL_FILE_TYPE,
						WDDatabaseHelper.COL_IS_LOCAL },
				null, null, null, null, "_id");
		// The cursor is closed in finally, even if a getter throws partway through the rows.
		try {
			while (cursor.moveToNext()) {
				FileNode fileNode = new FileNode();
				fileNode.setFileName(cursor.getString(0));
				fileNode.setFilePath(cursor.getString(1));
				fileNode.setFileDevPath(cursor.getString(2));
				// A NULL type reads as 0, which AdapterType.getPicID maps to the "other" icon.
				fileNode.setFileTypeMarked(cursor.getInt(3));
				// Stored as an integer: 0 gives false, and any other value, such as 1, gives true.
				fileNode.setFileIsLocal(cursor.getInt(4) != 0);
				fileNodes.add(fileNode);
			}
		} finally {
			cursor.close();
		}
		return fileNodes;
	}
}
