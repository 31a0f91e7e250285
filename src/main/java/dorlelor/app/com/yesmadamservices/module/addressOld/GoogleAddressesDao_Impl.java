package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.h_2;
import androidx.room.i_2;
import androidx.room.w_2;
import androidx.room.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l0.a_2;
import l0.b_2;

import n0.m_2;

/**
 * Maps GoogleAddressTable to google_address by column. Address, latitude and longitude are all
 * written and read as strings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleAddressesDao_Impl extends GoogleAddressesDao {
  private final RoomDatabase __db;

  private final i_2<GoogleAddressTable> __insertionAdapterOfGoogleAddressTable;

  private final h_2<GoogleAddressTable> __deletionAdapterOfGoogleAddressTable;

  private final h_2<GoogleAddressTable> __updateAdapterOfGoogleAddressTable;

  private final z_2 __preparedStmtOfDeleteAll;

  public GoogleAddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: an insert that conflicts with a unique constraint replaces the existing row
    // instead of failing.
    this.__insertionAdapterOfGoogleAddressTable = new i_2<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `google_address` (`address`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(m_2 stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.C(1);
        } else {
          stmt.e(1, value.getAddress());
        }
        if (value.getLatitude() == null) {
          stmt.C(2);
        } else {
          stmt.e(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.C(3);
        } else {
          stmt.e(3, value.getLongitude());
        }
      }
    };
    // Matches on address only; the latitude and longitude of the passed object play no part.
    this.__deletionAdapterOfGoogleAddressTable = new h_2<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `google_address` WHERE `address` = ?";
      }

      @Override
      public void bind(m_2 stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.C(1);
        } else {
          stmt.e(1, value.getAddress());
        }
      }
    };
    this.__updateAdapterOfGoogleAddressTable = new h_2<GoogleAddressTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict aborts the statement. Parameter 4 binds address again
        // for the WHERE clause, so update can never change a row's address.
        return "UPDATE OR ABORT `google_address` SET `address` = ?,`latitude` = ?,`longitude` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(m_2 stmt, GoogleAddressTable value) {
        if (value.getAddress() == null) {
          stmt.C(1);
        } else {
          stmt.e(1, value.getAddress());
        }
        if (value.getLatitude() == null) {
          stmt.C(2);
        } else {
          stmt.e(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.C(3);
        } else {
          stmt.e(3, value.getLongitude());
        }
        if (value.getAddress() == null) {
          stmt.C(4);
        } else {
          stmt.e(4, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z_2(__db) {
      @Override
      public String createQuery() {
        // Deletes every row. SQLite table names are case-insensitive, so this names the same table
        // as google_address.
        return "DELETE FROM GOOGLE_ADDRESS";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(GoogleAddressTable googleAddresses) {
    // Each write runs in its own transaction. It commits only when setTransactionSuccessful is
    // reached; an exception ends it without committing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleAddressTable.handle(googleAddresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, so it goes back even when
    // execution throws.
    final m_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.h();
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
      __insertionAdapterOfGoogleAddressTable.insert(googleAddressTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  GoogleAddressTable retrieve(String address) {
    final String _sql = "SELECT * FROM GOOGLE_ADDRESS WHERE address = ?";
    final w_2 _statement = w_2.f(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.C(_argIndex);
    } else {
      _statement.e(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read.
      final int _cursorIndexOfAddress = a_2.e(_cursor, "address");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      final GoogleAddressTable _result;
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
      // Closing in finally frees the cursor and statement even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoogleAddressTable> retrieveAll() {
    final String _sql = "SELECT * FROM GOOGLE_ADDRESS";
    final w_2 _statement = w_2.f(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = a_2.e(_cursor, "address");
      final int _cursorIndexOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = a_2.e(_cursor, "longitude");
      // Sized to the row count so the list does not regrow.
      final List<GoogleAddressTable> _result = new ArrayList<GoogleAddressTable>(_cursor.getCount());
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
      _statement.release();
    }
  }

  @Override
  void update(GoogleAddressTable googleAddressTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      __insertionAdapterOfGoogleAddressTable.insert(googleAddresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
