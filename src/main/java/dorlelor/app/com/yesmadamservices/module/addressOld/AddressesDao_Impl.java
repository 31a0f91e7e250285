/*
 * Stores Address objects in the Addresses table of a Room database and reads them back,
 * implementing the abstract AddressesDao operations. The constructor builds three statement
 * adapters and one shared statement once. Each write runs one of them inside its own transaction,
 * which commits only if the statement finishes without throwing. Each read runs a SQL query and
 * copies every cursor row into a new Address, column by column, rebuilding the nested GeoCodeBean
 * from four flat columns. Booleans are stored as 1 or 0, and geocode data is flattened on write
 * and reassembled on read, so the write binders and the read mappers must keep the same 22
 * columns.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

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
 * Concrete DAO bound to one RoomDatabase; all of its statements and queries run against that
 * database only.
 */
public final class AddressesDao_Impl extends AddressesDao {
  /**
   * Database every adapter, statement and query here is tied to; it also supplies the transaction
   * calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement, used by both the single-row and the list
   * form of insert.
   */
  private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  /**
   * Builds and binds the DELETE statement that matches rows on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  /**
   * Builds and binds the full-row UPDATE statement, also matched on id.
   */
  private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  /**
   * Reusable statement that empties the table; callers acquire it and must release it after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates every write statement up front. Each adapter's createQuery text and bind order must
   * agree with each other, because placeholders are filled by position, not by name.
   */
  public AddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a uniqueness or key conflict replaces the existing
        // row instead of failing. There are 22 column names and 22 placeholders; adding a column
        // needs a new name, a new placeholder and a matching bind call at the right index.
        return "INSERT OR REPLACE INTO `Addresses` (`id`,`user_id`,`name`,`building`,`street`,`landmark`,`pincode`,`city`,`state`,`country`,`created_at`,`updated_at`,`status`,`isDefault`,`hub_id`,`distance`,`hub`,`fromMap`,`formattedAddress`,`lat`,`lng`,`placeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Placeholders are numbered from 1, following the column list above: 1 is id, 2 is
        // user_id, and so on up to 22 for placeId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        // Text fields may be null, and binding null to a string slot is not allowed, so each
        // nullable string is bound as an explicit SQL NULL instead.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBuilding() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuilding());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLandmark());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPincode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        // Timestamps are bound as 64-bit integers; reads fetch them back with getLong, so the full
        // range survives the round trip.
        stmt.bindLong(11, value.getCreated_at());
        stmt.bindLong(12, value.getUpdated_at());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example, an
        // active default address writes status=1 and isDefault=1.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIsDefault() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // hub_id and distance are bound as longs here but read back with getInt, so values outside
        // the int range would not survive the round trip.
        stmt.bindLong(15, value.getHub_id());
        stmt.bindLong(16, value.getDistance());
        if (value.getHub() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHub());
        }
        // fromMap follows the same 1/0 encoding as status and isDefault.
        final int _tmp_2;
        _tmp_2 = value.isFromMap() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        // The nested geocode object has no table of its own; its four fields go into columns 19 to
        // 22 of the same row.
        final Address.GeoCodeBean _tmpGeoCode = value.getGeoCode();
        // Each geocode field is checked for null on its own, so a bean with only lat and lng set
        // still writes NULL for formattedAddress and placeId.
        if (_tmpGeoCode != null) {
          if (_tmpGeoCode.getFormattedAddress() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpGeoCode.getFormattedAddress());
          }
          if (_tmpGeoCode.getLat() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpGeoCode.getLat());
          }
          if (_tmpGeoCode.getLng() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpGeoCode.getLng());
          }
          if (_tmpGeoCode.getPlaceId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpGeoCode.getPlaceId());
          }
        } else {
          // With no geocode object, all four of its columns become NULL; the readers treat four
          // NULLs as a null GeoCodeBean, so this case round-trips unchanged.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__deletionAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove; every other field of the passed Address is
        // ignored.
        return "DELETE FROM `Addresses` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Binds the id into the single placeholder of the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw. The query has 23
        // placeholders: 22 for the SET list and a 23rd for the WHERE id.
        return "UPDATE OR ABORT `Addresses` SET `id` = ?,`user_id` = ?,`name` = ?,`building` = ?,`street` = ?,`landmark` = ?,`pincode` = ?,`city` = ?,`state` = ?,`country` = ?,`created_at` = ?,`updated_at` = ?,`status` = ?,`isDefault` = ?,`hub_id` = ?,`distance` = ?,`hub` = ?,`fromMap` = ?,`formattedAddress` = ?,`lat` = ?,`lng` = ?,`placeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Address value) {
        // Slots 1 to 22 are bound exactly as in the insert adapter; keep the two bind methods in
        // step when columns change.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUser_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBuilding() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuilding());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLandmark());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPincode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        stmt.bindLong(11, value.getCreated_at());
        stmt.bindLong(12, value.getUpdated_at());
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIsDefault() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getHub_id());
        stmt.bindLong(16, value.getDistance());
        if (value.getHub() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHub());
        }
        final int _tmp_2;
        _tmp_2 = value.isFromMap() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final Address.GeoCodeBean _tmpGeoCode = value.getGeoCode();
        if (_tmpGeoCode != null) {
          if (_tmpGeoCode.getFormattedAddress() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpGeoCode.getFormattedAddress());
          }
          if (_tmpGeoCode.getLat() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpGeoCode.getLat());
          }
          if (_tmpGeoCode.getLng() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpGeoCode.getLng());
          }
          if (_tmpGeoCode.getPlaceId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpGeoCode.getPlaceId());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Slot 23 is the WHERE key. Because slot 1 gets the same id, the row keeps its id and only
        // the other columns change.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM Addresses";
        return _query;
      }
    };
  }

  /**
   * Inserts one address, replacing any row it conflicts with.
   */
  @Override
  void insert(final Address addresses) {
    // Room's guard against running this blocking call while a coroutine-based transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the write so that a failure leaves the table untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddress.insert(addresses);
      // Marks the work as committed; if an exception skips this line, endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether it commits or rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches the given address; if no row has that id, nothing changes and
   * no error is raised.
   */
  @Override
  void delete(final Address addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is dropped here, so callers
      // cannot tell whether a row was found.
      __deletionAdapterOfAddress.handle(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends, so the statement is not handed to another caller while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; the count of removed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back for reuse. Skipping this would keep it marked as in use, and
      // later calls would have to prepare a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Overwrites every column of the row with the same id as the given address; with no matching id,
   * no row changes and no error is raised.
   */
  @Override
  public void update(final Address addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT in the query makes a constraint failure throw here, and the finally block then
      // rolls back.
      __updateAdapterOfAddress.handle(addresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction: if any row fails, none of them are kept. An empty
   * list commits a transaction that changes nothing.
   */
  @Override
  public void insert(final List<Address> addressesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddress.insert(addressesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one address by id and returns it, or null if no row matches.
   */
  @Override
  Address retrieve(final String id) {
    final String _sql = "SELECT * FROM Addresses WHERE id = ?";
    // Takes a pooled query object sized for one argument; it is released in the finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, the query then returns
    // no rows and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before running the query, so a call from a disallowed context
    // fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the rows are read; getColumnIndexOrThrow
      // throws if the table lacks a column this code expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHub = CursorUtil.getColumnIndexOrThrow(_cursor, "hub");
      final int _cursorIndexOfFromMap = CursorUtil.getColumnIndexOrThrow(_cursor, "fromMap");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final Address _result;
      // Only the first row is used; if the query finds nothing, moveToFirst is false and the
      // result is null.
      if(_cursor.moveToFirst()) {
        final Address.GeoCodeBean _tmpGeoCode;
        // A GeoCodeBean is built only when at least one of its four columns is non-null. For
        // example, lat='12.9' with the other three NULL gives a bean with lat set and three null
        // fields, while four NULLs give a null geoCode.
        if (! (_cursor.isNull(_cursorIndexOfFormattedAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfPlaceId))) {
          _tmpGeoCode = new Address.GeoCodeBean();
          // Each text column is checked for NULL before reading, so missing values come back as
          // Java null.
          _tmpGeoCode.setFormattedAddress(_cursor.isNull(_cursorIndexOfFormattedAddress) ? null : _cursor.getString(_cursorIndexOfFormattedAddress));
          _tmpGeoCode.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
          _tmpGeoCode.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
          _tmpGeoCode.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
        } else {
          _tmpGeoCode = null;
        }
        _result = new Address();
        // id and user_id are read as ints even though they were bound with bindLong.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setBuilding(_cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setLandmark(_cursor.isNull(_cursorIndexOfLandmark) ? null : _cursor.getString(_cursorIndexOfLandmark));
        _result.setPincode(_cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        // Timestamps are read as longs, matching how they were bound.
        _result.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
        final boolean _tmpStatus;
        // Any non-zero stored value counts as true; 1 gives true and 0 gives false.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
        _result.setIsDefault(_tmpIsDefault);
        // hub_id and distance are narrowed to int on read.
        _result.setHub_id(_cursor.getInt(_cursorIndexOfHubId));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setHub(_cursor.isNull(_cursorIndexOfHub) ? null : _cursor.getString(_cursorIndexOfHub));
        final boolean _tmpFromMap;
        _tmpFromMap = _cursor.getInt(_cursorIndexOfFromMap) != 0;
        _result.setFromMap(_tmpFromMap);
        // Set after the scalar fields; a null here means all four geocode columns were NULL.
        _result.setGeoCode(_tmpGeoCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every address in the table; with no ORDER BY, the order of the list is whatever SQLite
   * returns.
   */
  @Override
  public List<Address> retrieveAll() {
    final String _sql = "select * from Addresses";
    // Zero bound arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHub = CursorUtil.getColumnIndexOrThrow(_cursor, "hub");
      final int _cursorIndexOfFromMap = CursorUtil.getColumnIndexOrThrow(_cursor, "fromMap");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final Address _item;
        final Address.GeoCodeBean _tmpGeoCode;
        // Same rule as the single-row readers: the nested bean is null only when all four geocode
        // columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfFormattedAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfPlaceId))) {
          _tmpGeoCode = new Address.GeoCodeBean();
          _tmpGeoCode.setFormattedAddress(_cursor.isNull(_cursorIndexOfFormattedAddress) ? null : _cursor.getString(_cursorIndexOfFormattedAddress));
          _tmpGeoCode.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
          _tmpGeoCode.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
          _tmpGeoCode.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
        } else {
          _tmpGeoCode = null;
        }
        // A fresh Address is created for each row, so list entries never share state.
        _item = new Address();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setBuilding(_cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding));
        _item.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _item.setLandmark(_cursor.isNull(_cursorIndexOfLandmark) ? null : _cursor.getString(_cursorIndexOfLandmark));
        _item.setPincode(_cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode));
        _item.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _item.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _item.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _item.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
        _item.setIsDefault(_tmpIsDefault);
        _item.setHub_id(_cursor.getInt(_cursorIndexOfHubId));
        _item.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _item.setHub(_cursor.isNull(_cursorIndexOfHub) ? null : _cursor.getString(_cursorIndexOfHub));
        final boolean _tmpFromMap;
        // fromMap uses the same non-zero-is-true rule as status and isDefault.
        _tmpFromMap = _cursor.getInt(_cursorIndexOfFromMap) != 0;
        _item.setFromMap(_tmpFromMap);
        _item.setGeoCode(_tmpGeoCode);
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      // The list is returned before the finally block closes the cursor; every value has already
      // been copied out, so closing it does not affect the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Address getDefaultAddress() {
    // Returns the first row flagged isDefault = 1, or null if none is. If several rows carry the
    // flag, only one is returned, and without ORDER BY which one is not defined.
    final String _sql = "select * from Addresses where isDefault = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHub = CursorUtil.getColumnIndexOrThrow(_cursor, "hub");
      final int _cursorIndexOfFromMap = CursorUtil.getColumnIndexOrThrow(_cursor, "fromMap");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final Address _result;
      // Extra rows beyond the first are ignored, just as in retrieve.
      if(_cursor.moveToFirst()) {
        final Address.GeoCodeBean _tmpGeoCode;
        // Geocode reassembly follows the same all-four-NULL rule as the other readers.
        if (! (_cursor.isNull(_cursorIndexOfFormattedAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfPlaceId))) {
          _tmpGeoCode = new Address.GeoCodeBean();
          _tmpGeoCode.setFormattedAddress(_cursor.isNull(_cursorIndexOfFormattedAddress) ? null : _cursor.getString(_cursorIndexOfFormattedAddress));
          _tmpGeoCode.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
          _tmpGeoCode.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
          _tmpGeoCode.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
        } else {
          _tmpGeoCode = null;
        }
        _result = new Address();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setBuilding(_cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setLandmark(_cursor.isNull(_cursorIndexOfLandmark) ? null : _cursor.getString(_cursorIndexOfLandmark));
        _result.setPincode(_cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsDefault;
        // isDefault is read back as true for this row, since the WHERE clause matched 1.
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
        _result.setIsDefault(_tmpIsDefault);
        _result.setHub_id(_cursor.getInt(_cursorIndexOfHubId));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setHub(_cursor.isNull(_cursorIndexOfHub) ? null : _cursor.getString(_cursorIndexOfHub));
        final boolean _tmpFromMap;
        _tmpFromMap = _cursor.getInt(_cursorIndexOfFromMap) != 0;
        _result.setFromMap(_tmpFromMap);
        _result.setGeoCode(_tmpGeoCode);
      } else {
        _result = null;
      }
      // Null means no address is currently marked as the default.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one address by id; the result and the null-id behaviour are the same as retrieve, and
   * only the SQL text differs.
   */
  @Override
  public Address findAddressById(final String id) {
    final String _sql = "select * from Addresses where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfHub = CursorUtil.getColumnIndexOrThrow(_cursor, "hub");
      final int _cursorIndexOfFromMap = CursorUtil.getColumnIndexOrThrow(_cursor, "fromMap");
      final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final Address _result;
      // Only the first matching row is mapped; no match returns null.
      if(_cursor.moveToFirst()) {
        final Address.GeoCodeBean _tmpGeoCode;
        // The nested bean is rebuilt only if any geocode column holds a value.
        if (! (_cursor.isNull(_cursorIndexOfFormattedAddress) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfPlaceId))) {
          _tmpGeoCode = new Address.GeoCodeBean();
          _tmpGeoCode.setFormattedAddress(_cursor.isNull(_cursorIndexOfFormattedAddress) ? null : _cursor.getString(_cursorIndexOfFormattedAddress));
          _tmpGeoCode.setLat(_cursor.isNull(_cursorIndexOfLat) ? null : _cursor.getString(_cursorIndexOfLat));
          _tmpGeoCode.setLng(_cursor.isNull(_cursorIndexOfLng) ? null : _cursor.getString(_cursorIndexOfLng));
          _tmpGeoCode.setPlaceId(_cursor.isNull(_cursorIndexOfPlaceId) ? null : _cursor.getString(_cursorIndexOfPlaceId));
        } else {
          _tmpGeoCode = null;
        }
        _result = new Address();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setBuilding(_cursor.isNull(_cursorIndexOfBuilding) ? null : _cursor.getString(_cursorIndexOfBuilding));
        _result.setStreet(_cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet));
        _result.setLandmark(_cursor.isNull(_cursorIndexOfLandmark) ? null : _cursor.getString(_cursorIndexOfLandmark));
        _result.setPincode(_cursor.isNull(_cursorIndexOfPincode) ? null : _cursor.getString(_cursorIndexOfPincode));
        _result.setCity(_cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity));
        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
        _result.setCountry(_cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry));
        _result.setCreated_at(_cursor.getLong(_cursorIndexOfCreatedAt));
        _result.setUpdated_at(_cursor.getLong(_cursorIndexOfUpdatedAt));
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
        _result.setIsDefault(_tmpIsDefault);
        _result.setHub_id(_cursor.getInt(_cursorIndexOfHubId));
        _result.setDistance(_cursor.getInt(_cursorIndexOfDistance));
        _result.setHub(_cursor.isNull(_cursorIndexOfHub) ? null : _cursor.getString(_cursorIndexOfHub));
        final boolean _tmpFromMap;
        _tmpFromMap = _cursor.getInt(_cursorIndexOfFromMap) != 0;
        _result.setFromMap(_tmpFromMap);
        // The geocode object, or null, is attached last, after all scalar fields are copied.
        _result.setGeoCode(_tmpGeoCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column here maps to a primitive, a String or flattened nested fields, so no type
   * converters are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
