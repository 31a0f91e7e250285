/*
 * Routes insert, bulk insert, update, delete and query calls for one SDK instance to that
 * instance's interactions database through a single QueryExecutor. The helper and executor are
 * built once at construction, so every call on a manager shares the same database file.
 */
package inapp.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import core.InstanceConfig
import core.SdkInstance
import database.QueryParams
import database.WhereClause

internal class InteractionDbManager(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {

    /**
     * Must be declared before queryExecutor, since property initializers run in order and the
     * executor wraps this helper.
     */
    private val dbHelper =
        InteractionsDbHelper(context, getDatabaseName(sdkInstance.instanceConfig), sdkInstance)

    private val queryExecutor = QueryExecutor(dbHelper)

    // The default instance uses the plain name; other instances get their id as suffix.
    private fun getDatabaseName(instanceConfig: InstanceConfig): String {
        // A non-default instance with id "abc" gets "MOEInteractions_abc".
        return if (instanceConfig.isDefaultInstance) "MOEInteractions"
        else "MOEInteractions" + "_" + instanceConfig.instanceId
    }

    fun bulkInsert(
        tableName: String,
        contentValues: List<ContentValues>
    ) {
        queryExecutor.bulkInsert(tableName, contentValues)
    }

    fun delete(tableName: String, whereClause: WhereClause?): Int {
        return queryExecutor.delete(tableName, whereClause)
    }

    fun insert(tableName: String, contentValue: ContentValues): Long {
        return queryExecutor.insert(tableName, contentValue)
    }

    /**
     * The Cursor is handed back unclosed, so releasing it falls to the caller.
     */
    fun query(tableName: String, queryParams: QueryParams): Cursor {
        return queryExecutor.query(tableName, queryParams)
    }

    fun update(
        tableName: String,
        contentValue: ContentValues,
        whereClause: WhereClause?
    ): Int {
        return queryExecutor.update(tableName, contentValue, whereClause)
    }

}
