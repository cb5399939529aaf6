/*
 * Creates the radio_sources table on first open and reads and writes its rows for DbRecord
 * objects. Reads return lists of maps from column to text built by query, and fetchRow narrows
 * that to one row by the record's id column. Writes use each record's own table name and
 * ContentValues, either batched by insertAll, which also sets ids, or one row at a time by update.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's station database. Rows are handed out as maps from column name to the value as text.
 */
public class Database extends SQLiteOpenHelper {

    public Database(Context context) {
        super(context, "radio.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE radio_sources ("
            + "id_radio_source INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT, "
            + "url_hq TEXT, "
            + "url_lq TEXT, "
            + "website TEXT, "
            + "favourite INTEGER, "
            + "info TEXT, "
            + "info_type INTEGER, "
            + "info_link TEXT, "
            + "recommended INTEGER, "
            + "recommended_position INTEGER, "
            + "is_own INTEGER, "
            + "favourite_order INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The rows of table that match where (every row for a null where), ordered by orderBy.
     */
    public List<HashMap<String, String>> query(String table, String where, String[] whereArgs, String orderBy) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        // A null column list selects every column, and try-with-resources closes the cursor even
        // if reading fails. getString gives each column as text, or null for an SQL NULL.
        try (Cursor cursor = getReadableDatabase().query(table, null, where, whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public HashMap<String, String> fetchRow(DbRecord record) {
        // Expects the record's row to exist: with no match the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        return query(record.getTableName(), record.getIdColumn() + " = ?",
            new String[]{String.valueOf(record.getId())}, null).get(0);
    }

    /**
     * Inserts every record in one transaction and gives each its new row id.
     */
    public <T extends DbRecord> List<T> insertAll(List<T> records) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (T record : records) {
                // insertOrThrow throws when an insert fails, so setTransactionSuccessful is
                // skipped and endTransaction rolls back every row of the batch. The long row id is
                // narrowed to int.
                record.setId((int) db.insertOrThrow(record.getTableName(), null, record.toContentValues()));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return records;
    }

    public void update(DbRecord record) {
        // Overwrites the columns in toContentValues on the row whose id column equals getId; if no
        // row has that id, nothing changes.
        getWritableDatabase().update(record.getTableName(), record.toContentValues(),
            record.getIdColumn() + " = ?", new String[]{String.valueOf(record.getId())});
    }
}
