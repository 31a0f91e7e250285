/*
 * Implements ServicesDao over the Services table. The constructor prepares three statements
 * against one database: an insert-or-replace adapter, a delete-by-id adapter and a shared
 * delete-all statement. Each write first asserts it is not inside a suspending transaction, then
 * opens a transaction, runs its statement and marks the transaction successful before ending it.
 * If the statement throws, the success mark is skipped and the work rolls back. retrieveAll copies
 * every row into a new ServiceTable, field by field.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps ServiceTable objects to rows of the Services table. Each write runs in its own transaction;
 * reads build new rows from a cursor that is always closed before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDao_Impl extends ServicesDao {
  // The database that all adapters and statements below are created against and run in.
  private final RoomDatabase __db;

  // Binds all seven columns of a row for the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<ServiceTable> __insertionAdapterOfServiceTable;

  // Binds only the id, for the delete-by-id statement.
  private final EntityDeletionOrUpdateAdapter<ServiceTable> __deletionAdapterOfServiceTable;

  // One compiled DELETE for the whole table. It is acquired and released around each deleteAll
  // call instead of being compiled anew.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceTable = new EntityInsertionAdapter<ServiceTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: saving a service whose id is already stored replaces that row. The
        // column order fixes the bind indices 1 to 7 used in bind() below.
        return "INSERT OR REPLACE INTO `Services` (`id`,`categoryId`,`subCategoryId`,`mainSubCategoryId`,`quantity`,`productSelectedQuantity`,`serviceJson`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTable value) {
        // A null string is bound with bindNull and a non-null one with bindString, so a null field
        // is stored as SQL NULL. The same pattern repeats for every string column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubCategoryId());
        }
        if (value.getMainSubCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMainSubCategoryId());
        }
        // quantity is a primitive int, so it needs no null check and is bound as a long.
        stmt.bindLong(5, value.getQuantity());
        if (value.getProductSelectedQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductSelectedQuantity());
        }
        if (value.getServiceJson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceJson());
        }
      }
    };
    this.__deletionAdapterOfServiceTable = new EntityDeletionOrUpdateAdapter<ServiceTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the other fields of the passed row play no part.
        return "DELETE FROM `Services` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTable value) {
        // The id is the only placeholder, at index 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Services";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceTable serviceTable) {
    // Fails at once when called inside a suspending (coroutine) transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceTable.insert(serviceTable);
      // Only this mark makes endTransaction commit. An exception from insert skips it, so the
      // insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ServiceTable serviceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A service that is not stored deletes nothing and raises no error.
      __deletionAdapterOfServiceTable.handle(serviceTable);
      // Reached only when handle did not throw, so a failed delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, so it goes back to the
    // pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ServiceTable> retrieveAll() {
    final String _sql = "SELECT * FROM Services";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null: the cursor is read directly, without being copied first, and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfMainSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSubCategoryId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfProductSelectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productSelectedQuantity");
      final int _cursorIndexOfServiceJson = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceJson");
      // An empty table gives an empty list, never null.
      final List<ServiceTable> _result = new ArrayList<ServiceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceTable _item;
        _item = new ServiceTable();
        final String _tmpId;
        // Each string column turns SQL NULL back into a Java null, so nulls come back as insert
        // bound them.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final String _tmpMainSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfMainSubCategoryId)) {
          _tmpMainSubCategoryId = null;
        } else {
          _tmpMainSubCategoryId = _cursor.getString(_cursorIndexOfMainSubCategoryId);
        }
        _item.setMainSubCategoryId(_tmpMainSubCategoryId);
        final int _tmpQuantity;
        // quantity is read as a plain int, mirroring its bindLong on insert.
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpProductSelectedQuantity;
        if (_cursor.isNull(_cursorIndexOfProductSelectedQuantity)) {
          _tmpProductSelectedQuantity = null;
        } else {
          _tmpProductSelectedQuantity = _cursor.getString(_cursorIndexOfProductSelectedQuantity);
        }
        _item.setProductSelectedQuantity(_tmpProductSelectedQuantity);
        final String _tmpServiceJson;
        if (_cursor.isNull(_cursorIndexOfServiceJson)) {
          _tmpServiceJson = null;
        } else {
          _tmpServiceJson = _cursor.getString(_cursorIndexOfServiceJson);
        }
        _item.setServiceJson(_tmpServiceJson);
        _result.add(_item);
      }
      // The rows are new objects; changing them affects the table only when they are passed to
      // insert again.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when a column lookup or
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The Service is kept as a JSON string column, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
