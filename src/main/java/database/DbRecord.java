package database;

import android.content.ContentValues;

/**
 * A record that Database stores in one row of its table.
 */
public interface DbRecord {

    /**
     * The row key: fetchRow and update match it against getIdColumn.
     */
    int getId();

    void setId(int id);

    ContentValues toContentValues();

    String getTableName();

    String getIdColumn();
}
