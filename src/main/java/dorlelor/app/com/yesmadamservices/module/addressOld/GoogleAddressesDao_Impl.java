/*
 * Implements the address DAO on Room: each write method runs inside a database transaction, and
 * each read maps cursor rows onto GoogleAddressTable objects. The constructor builds the
 * statements once, as adapters that bind an entity's three string fields in column order and bind
 * NULL for a null field. Both read methods borrow a pooled RoomSQLiteQuery and close the cursor
 * and release the query in finally. Room rejects these calls on the main thread unless the
 * database is set up to allow it, which is why the repository calls them from worker threads.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleAddressesDao_Impl extends GoogleAddressesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoogleAddressTable> __insertionAdapterOfGoogleAddressTable;

  private final EntityDeletionOrUpdateAdapter<GoogleAddressTable> __deletionAdapterOfGoogleAddressTable;

  private final EntityDeletionOrUpdateAdapter<GoogleAddressTable> __updateAdapterOfGoogleAddressTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoogleAddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds address, latitude and longitude to placeholders 1 to 3, and INSERT OR REPLACE replaces
    // a row whose address already exists. For example, inserting ("A", "1", "2") and then ("A",
    // "3", "4") leaves one row holding the second coordinates.
    this.__insertionAdapterOfGoogleAddressTable = new EntityInsertionAdapter<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `google_address` (`address`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
      }
    };
    // Deletes by address alone, so the latitude and longitude of the passed object play no part.
    this.__deletionAdapterOfGoogleAddressTable = new EntityDeletionOrUpdateAdapter<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `google_address` WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
    // The address is bound twice, once as the new value and once as the WHERE key, so update can
    // change a row's coordinates but cannot rename its address; ABORT makes a constraint violation
    // fail the statement.
    this.__updateAdapterOfGoogleAddressTable = new EntityDeletionOrUpdateAdapter<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `google_address` SET `address` = ?,`latitude` = ?,`longitude` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
      }
    };
    // One compiled statement is shared across calls, so deleteAll must acquire it and release it
    // around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GOOGLE_ADDRESS";
      }
    };
  }

  // No type converters are needed because every column is stored as a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(GoogleAddressTable googleAddresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleAddressTable.handle(googleAddresses);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction without a prior setTransactionSuccessful rolls back, so an exception from
      // handle leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(GoogleAddressTable googleAddressTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row, and the transaction commits only if that write completes.
      __insertionAdapterOfGoogleAddressTable.insert(googleAddressTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  GoogleAddressTable retrieve(String address) {
    final String _sql = "SELECT * FROM GOOGLE_ADDRESS WHERE address = ?";
    // The query takes one argument, and a null address binds NULL; since "address = NULL" is never
    // true in SQL, retrieve(null) returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing, so a schema without these three
      // columns fails here rather than reading wrong indexes.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final GoogleAddressTable _result;
      // Only the first matching row is read; with no match the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new GoogleAddressTable();
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoogleAddressTable> retrieveAll() {
    final String _sql = "SELECT * FROM GOOGLE_ADDRESS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The list is sized from the row count, and an empty table returns an empty list.
      final List<GoogleAddressTable> _result = new ArrayList<GoogleAddressTable>(_cursor.getCount());
      // moveToNext, starting from the position before the first row, visits each row once in the
      // order SQLite returns them.
      while(_cursor.moveToNext()) {
        final GoogleAddressTable _item;
        _item = new GoogleAddressTable();
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool, so it must happen even when mapping
      // throws.
      _statement.release();
    }
  }

  @Override
  void update(GoogleAddressTable googleAddressTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by address, so an object whose address is not stored updates no row and raises no
      // error.
      __updateAdapterOfGoogleAddressTable.handle(googleAddressTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(List<GoogleAddressTable> googleAddresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure partway through rolls back the
      // earlier rows of the list.
      __insertionAdapterOfGoogleAddressTable.insert(googleAddresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
