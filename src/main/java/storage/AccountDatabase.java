/*
 * Keeps the account book in an SQLite file through an SQLiteOpenHelper, with one table of dated,
 * typed amounts and one of free-text notes. open() must run before any other call, since every
 * read and write goes through db, which stays null until then; close() closes the helper's
 * database. Record reads share one query path that turns each cursor row into an AccountRecord,
 * and inserts and updates share one ContentValues builder.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.AccountRecord;

/** The account book on SQLite: a table of records, and one of the notebook's notes. */
public class AccountDatabase {

    private static final String TABLE = "account";

    private static final String NOTES = "notes";

    private final Helper helper;

    private SQLiteDatabase db;

    public AccountDatabase(Context context) {
        helper = new Helper(context);
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /** Returns the new row's id, or -1 if it was not written. */
    public long insert(AccountRecord record) {
        return db.insert(TABLE, null, values(record.getDate(), record.getType(), record.getAmount(), record.getNote()));
    }

    public boolean update(int id, String date, String type, double amount, String note) {
        // True when at least one row had this id; an unknown id changes nothing and gives false.
        // All four columns are rewritten, so callers must pass every value, not only the changed
        // ones.
        return db.update(TABLE, values(date, type, amount, note), "id = ?", new String[] {String.valueOf(id)}) > 0;
    }

    public boolean delete(int id) {
        return db.delete(TABLE, "id = ?", new String[] {String.valueOf(id)}) > 0;
    }

    /** All records, newest date first. */
    public List<AccountRecord> queryAll() {
        return query(null, null);
    }

    /** The records whose note or type holds the word, newest date first. */
    public List<AccountRecord> search(String word) {
        // LIKE treats % and _ inside word as wildcards too. An empty word gives %%, which matches
        // every row, since both columns are NOT NULL.
        String pattern = "%" + word + "%";
        return query("note LIKE ? OR type LIKE ?", new String[] {pattern, pattern});
    }

    public long insertNote(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        return db.insert(NOTES, null, values);
    }

    /** The notebook's notes, newest first. */
    public List<String> queryNotes() {
        List<String> notes = new ArrayList<>();
        // Sorting on id DESC puts the most recently inserted note first, because AUTOINCREMENT ids
        // only grow. The try block closes the cursor even if reading fails.
        try (Cursor cursor = db.query(NOTES, new String[] {"text"}, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                notes.add(cursor.getString(0));
            }
        }
        return notes;
    }

    private List<AccountRecord> query(String selection, String[] args) {
        List<AccountRecord> records = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[] {"id", "date", "type", "amount", "note"},
                selection, args, null, null, "date DESC, id DESC")) {
            while (cursor.moveToNext()) {
                AccountRecord record = new AccountRecord();
                // Column indexes follow the order of the projection array above.
                record.setId(cursor.getInt(0));
                record.setDate(cursor.getString(1));
                record.setType(cursor.getString(2));
                record.setAmount(cursor.getDouble(3));
                record.setNote(cursor.getString(4));
                records.add(record);
            }
        }
        return records;
    }

    private static ContentValues values(String date, String type, double amount, String note) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("type", type);
        values.put("amount", amount);
        values.put("note", note);
        return values;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, "accounts.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL,"
                    + " type TEXT NOT NULL, amount REAL NOT NULL, note TEXT NOT NULL)");
            db.execSQL("CREATE TABLE " + NOTES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
