// Stand-in for the query executor of the MoEngage Android SDK's database internals (not served here).
package inapp.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import database.QueryParams;
import database.WhereClause;

/**
 * Runs inserts, updates, deletes and queries on the writable database of an
 * {@link InteractionsDbHelper}. A null WHERE clause means every row.
 */
class QueryExecutor {

    private final InteractionsDbHelper dbHelper;

    QueryExecutor(InteractionsDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /** Inserts all rows in one transaction, so either all of them are stored or none. */
    void bulkInsert(String tableName, List<ContentValues> contentValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues values : contentValues) {
                db.insertOrThrow(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    int delete(String tableName, WhereClause whereClause) {
        return dbHelper.getWritableDatabase().delete(tableName,
                whereClause == null ? null : whereClause.getSelection(),
                whereClause == null ? null : whereClause.getSelectionArgs());
    }

    /** Returns the new row id, or -1 when the row could not be inserted. */
    long insert(String tableName, ContentValues contentValue) {
        return dbHelper.getWritableDatabase().insert(tableName, null, contentValue);
    }

    Cursor query(String tableName, QueryParams queryParams) {
        WhereClause whereClause = queryParams.getWhereClause();
        return dbHelper.getWritableDatabase().query(tableName,
                queryParams.getProjection(),
                whereClause == null ? null : whereClause.getSelection(),
                whereClause == null ? null : whereClause.getSelectionArgs(),
                null,
                null,
                queryParams.getOrderBy(),
                queryParams.getLimit());
    }

    int update(String tableName, ContentValues contentValue, WhereClause whereClause) {
        return dbHelper.getWritableDatabase().update(tableName, contentValue,
                whereClause == null ? null : whereClause.getSelection(),
                whereClause == null ? null : whereClause.getSelectionArgs());
    }
}
