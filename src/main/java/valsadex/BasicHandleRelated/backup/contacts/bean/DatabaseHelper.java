/*
 * Defines the SQLite schema for backed-up contacts and manages it through SQLiteOpenHelper:
 * contactstable holds one row per contact, and six child tables (phone, email, address, website,
 * IM, date) point back to it through contactsID. The constructors chain down to the four-argument
 * one. Opening the database runs onCreate for a new file, or onUpgrade when the requested version
 * exceeds the stored one; onUpgrade drops the tables and rebuilds them empty.
 */
package valsadex.BasicHandleRelated.backup.contacts.bean;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import valsadex.BasicHandleRelated.logmanage.LogWD;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used only by the two-argument constructor; a caller passing a larger version through another
     * constructor triggers onUpgrade and loses all stored rows.
     */
    private static final int VERSION = 1;
    
    public DatabaseHelper(Context context, String name,SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    public DatabaseHelper(Context context, String name,int version ) {
        // A null factory makes SQLite use its default cursor type.
        this(context, name, null, version);
    }
    
    public DatabaseHelper(Context context, String name) {
        this(context, name, VERSION);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        System.out.println("create tables");
        // Every create uses IF NOT EXISTS, so when onUpgrade reruns onCreate, a table that
        // survived a failed drop stays in place instead of causing an error.
        try {
            // If any statement throws, the error is logged and thrown on, so the open fails and
            // nothing is kept: the next open runs onCreate again.
            db.execSQL(
                    "create table IF NOT EXISTS contactstable(" +
                    "contactsID integer primary key autoincrement," +
                    "namePrefix text," +
                    "firstName text," +
                    "middleName text," +
                    "lastName text," +
                    "nameSuffix text," +
                    "phoneticFamilyName text," +
                    "phoneticMiddleName text," +
                    "phoneticGivenName text," +
                    "company text," +
                    "title text," +
                    "department text," +
                    "nickName text," +
                    "birthday date," +
                    "image blob," +
                    "notes text)");

            // REFERENCES only records the link: SQLite checks foreign keys only when enforcement
            // is switched on, which this class does not do, so child rows can exist without a
            // matching contact.
            db.execSQL(
                    "create table IF NOT EXISTS phonetable(" +
                    "phoneID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "phone text)");

            db.execSQL(
                    "create table IF NOT EXISTS emailtable(" +
                    "emailID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "email text)");

            db.execSQL(
                    "create table IF NOT EXISTS addresstable(" +
                    "addressID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "country text," +
                    "province text," +
                    "city text," +
                    "street text," +
                    "postcode text," +
                    "pobox text," +
                    "neighborhood text)");

            db.execSQL(
                    "create table IF NOT EXISTS websitetable(" +
                    "websiteID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "url text)");

            // Each child table carries a typeID and label; IM rows add a second pair, IMType and
            // IMLabel, beside the content.
            db.execSQL(
                    "create table IF NOT EXISTS IMtable(" +
                    "IMID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "IMType integer," +
                    "IMLabel text," +
                    "IMContent text)");

            db.execSQL(
                    "create table IF NOT EXISTS datetable(" +
                    "dateID integer primary key autoincrement," +
                    "contactsID integer REFERENCES contactstable(contactsID)," +
                    "typeID integer," +
                    "label text," +
                    "dateValue date)");

            System.out.println("create tables success");
        } catch (SQLException e) {
            LogWD.writeMsg(e);
            System.out.println("create tables error");
            throw e;
        }
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        System.out.println("upgrade a database");
        try {
            String dropTab = "DROP TABLE IF EXISTS ";
            db.execSQL(dropTab + "contactstable");
            // onCreate never creates typetable or relationship; IF EXISTS lets these drops pass
            // when the tables are absent.
            db.execSQL(dropTab + "typetable");
            db.execSQL(dropTab + "phonetable");
            db.execSQL(dropTab + "emailtable");
            db.execSQL(dropTab + "addresstable");
            db.execSQL(dropTab + "websitetable");
            db.execSQL(dropTab + "IMtable");
            db.execSQL(dropTab + "datetable");
            db.execSQL(dropTab + "relationship");

            System.out.println("delete table success");
        } catch (SQLException e) {
        	// A failed drop skips the remaining drops, but the error is only logged and onCreate
        	// still runs below.
        	LogWD.writeMsg(e);
            System.out.println("delete table error");
        }
        // Recreates all seven tables empty; unlike the drop step, an error here propagates out of
        // the upgrade.
        onCreate(db);
    }
}
