package valsadex.UILogicHandleRelated.VideoPlayer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import valsadex.BasicHandleRelated.application.WDApplication;
import valsadex.BasicHandleRelated.dbmanage.WDDatabaseHelper;

/**
 * The resume records in the app's database, one per path, hub and user.
 */
public class VideoPlayRecordingDataOpt {
	private static final String WHERE = WDDatabaseHelper.COL_PLAY_PATH + "=? and "
			+ WDDatabaseHelper.COL_DEVICE_ID + "=? and " + WDDatabaseHelper.COL_USER_ID + "=?";

	private final SQLiteDatabase mDatabase =
			WDApplication.getInstance().getDatabaseHelper().getWritableDatabase();

	/**
	 * Keeps the record, in place of any earlier one for its path, hub and user.
	 */
	public void savePlayRecording(VideoPlayRecording recording) {
		ContentValues values = new ContentValues();
		values.put(WDDatabaseHelper.COL_PLAY_PATH, recording.getPlayPath());
		values.put(WDDatabaseHelper.COL_DEVICE_ID, recording.getDeviceID());
		values.put(WDDatabaseHelper.COL_USER_ID, recording.getUserID());
		values.put(WDDatabaseHelper.COL_PLAYED_TIME, recording.getPlayedTime());
		values.put(WDDatabaseHelper.COL_LAST_OPEN_TIME, recording.getLastOpenTime());
		mDatabase.insertWithOnConflict(WDDatabaseHelper.TABLE_PLAY_RECORDING, null, values,
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * @return the played position in milliseconds, 0 when there is no record
	 */
	public long queryPlayRecording(String path, String devID, String uid) {
		Cursor cursor = mDatabase.query(WDDatabaseHelper.TABLE_PLAY_RECORDING,
				new String[] { WDDatabaseHelper.COL_PLAYED_TIME }, WHERE,
				new String[] { path, devID, uid }, null, null, null);
		try {
			return cursor.moveToFirst() ? Long.parseLong(cursor.getString(0)) : 0;
		} finally {
			cursor.close();
		}
	}

	public void deletePlayRecording(String path, String devID, String uid) {
		mDatabase.delete(WDDatabaseHelper.TABLE_PLAY_RECORDING, WHERE, new String[] { path, devID, uid });
	}
}
