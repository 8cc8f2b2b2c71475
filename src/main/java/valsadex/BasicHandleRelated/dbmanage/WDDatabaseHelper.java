/*
 * Creates the two tables when the database file is first opened. Callers reach it only through
 * WDApplication.getDatabaseHelper() and build their queries from the public table and column names
 * here.
 */
package valsadex.BasicHandleRelated.dbmanage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database, kept open while the app runs: the media table of the videos to play and the players' resume records.
 */
public class WDDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "wd.db";
	/**
	 * SQLiteOpenHelper runs onCreate only when the file has no schema yet; raising this number
	 * makes it call onUpgrade on existing files instead.
	 */
	private static final int VERSION = 1;

	/**
	 * Columns of the media table; MediaDataOpt reads them in this order.
	 */
	public static final String TABLE_MEDIA_VIDEO = "mediavideo";
	public static final String COL_FILE_NAME = "filename";
	public static final String COL_FILE_PATH = "filepath";
	public static final String COL_FILE_DEV_PATH = "filedevpath";
	public static final String COL_FILE_TYPE = "filetype";
	public static final String COL_IS_LOCAL = "islocal";

	/**
	 * Columns of the resume records; played and last open times are stored as text.
	 */
	public static final String TABLE_PLAY_RECORDING = "videoplayrecording";
	public static final String COL_PLAY_PATH = "playpath";
	public static final String COL_DEVICE_ID = "deviceid";
	public static final String COL_USER_ID = "userid";
	public static final String COL_PLAYED_TIME = "playedtime";
	public static final String COL_LAST_OPEN_TIME = "lastopentime";

	/**
	 * One for the whole app: WDApplication.getDatabaseHelper() holds it.
	 */
	public WDDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The autoincrement _id follows insertion order, and MediaDataOpt sorts by it to get the
		// play order back.
		db.execSQL("create table " + TABLE_MEDIA_VIDEO + "(_id integer primary key autoincrement,"
				+ COL_FILE_NAME + " text," + COL_FILE_PATH + " text," + COL_FILE_DEV_PATH + " text,"
				+ COL_FILE_TYPE + " integer," + COL_IS_LOCAL + " integer)");
		// The unique triple allows one record per file, hub and user; the same path on two hubs
		// gives two rows, while a second row with the same triple breaks the constraint.
		db.execSQL("create table " + TABLE_PLAY_RECORDING + "(" + COL_PLAY_PATH + " text,"
				+ COL_DEVICE_ID + " text," + COL_USER_ID + " text," + COL_PLAYED_TIME + " text,"
				+ COL_LAST_OPEN_TIME + " text,unique(" + COL_PLAY_PATH + "," + COL_DEVICE_ID + ","
				+ COL_USER_ID + "))");
	}

	/**
	 * Empty: a higher VERSION would not change existing tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
