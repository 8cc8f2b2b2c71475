/*
 * Checks two parts of the contact backup code under Robolectric. The dialog test records which
 * messages the confirmation dialog posts to a main-looper handler when a button is clicked. The
 * database test writes a linked contact and phone row, then reopens the database at version 2 and
 * expects the same seven tables but no rows.
 */
package valsadex.BasicHandleRelated.backup.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valsadex.BasicHandleRelated.backup.contacts.bean.DatabaseHelper;
import verbatim.wfd.activities.R;

@RunWith(RobolectricTestRunner.class)
public class ContactBackupTest {
	/**
	 * Holds each message's what in arrival order; messages arrive only when the main looper is
	 * idled.
	 */
	private final List<Integer> mSent = new ArrayList<Integer>();
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			mSent.add(msg.what);
		}
	};
	private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Builds a dialog for one control value, checks its info text, clicks the given button and
	 * idles the looper so the posted message is delivered; every call must leave the dialog
	 * closed.
	 */
	private ContactBackupDialog press(int control, int buttonId) {
		ContactBackupDialog dialog = new ContactBackupDialog(mActivity, mHandler, R.string.home_remove_usb, control);
		dialog.dialogShow();
		assertEquals("Remove USB", ((TextView) dialog.findViewById(R.id.center_dialog_info)).getText().toString());
		dialog.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return dialog;
	}

	@Test
	public void okSendsTheControlsMessageAndCancelSends23() {
		for (int control = 1; control <= 4; control++) {
			press(control, R.id.center_dialog_ok);
		}
		// Four OK presses log three messages: controls 1 to 3 give 20 to 22, and control 4 posts
		// nothing.
		assertEquals(Arrays.asList(20, 21, 22), mSent);
		press(2, R.id.center_dialog_cancel);
		assertEquals(Arrays.asList(20, 21, 22, 23), mSent);
	}

	@Test
	public void theDatabaseHasItsSevenTablesAndAnUpgradeRecreatesThem() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = new DatabaseHelper(context, "contacts.db").getWritableDatabase();
		assertEquals(7, countTables(db));
		db.execSQL("insert into contactstable(firstName) values(?)", new Object[] { "Ada" });
		// last_insert_rowid() ties the phone row to the contact just inserted, so the join finds
		// exactly this pair.
		db.execSQL("insert into phonetable(contactsID, phone) values(last_insert_rowid(), ?)", new Object[] { "555-0100" });
		Cursor cursor = db.rawQuery("select firstName, phone from contactstable c join phonetable p"
				+ " on p.contactsID = c.contactsID", null);
		assertTrue(cursor.moveToFirst());
		assertEquals("Ada", cursor.getString(0));
		assertEquals("555-0100", cursor.getString(1));
		cursor.close();
		db.close();

		// Version 2 makes the helper upgrade: the count stays seven while the earlier contact is
		// gone, so the tables were recreated.
		db = new DatabaseHelper(context, "contacts.db", 2).getWritableDatabase();
		assertEquals(7, countTables(db));
		cursor = db.rawQuery("select count(*) from contactstable", null);
		cursor.moveToFirst();
		assertEquals(0, cursor.getInt(0));
		cursor.close();
		db.close();
	}

	private static int countTables(SQLiteDatabase db) {
		// Leaves out the bookkeeping tables that Android and AUTOINCREMENT add, so that only the
		// helper's own tables are counted.
		Cursor cursor = db.rawQuery("select count(*) from sqlite_master where type = 'table'"
				+ " and name not in ('android_metadata', 'sqlite_sequence')", null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}
}
