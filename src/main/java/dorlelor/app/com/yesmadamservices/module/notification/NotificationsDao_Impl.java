/*
 * Stores notification records in the SQLite table `Notifications` and reads them back, using Room
 * on Android. Each NotificationTable object maps to 24 columns. Insert, update and delete go
 * through adapter objects built once in the constructor, which bind the object's fields to
 * statement parameters in column order. Reads run SQL against the same database, look up each
 * column's index by name, and copy every row into a new NotificationTable through its setters.
 * Every write runs in its own transaction on the shared RoomDatabase, and each data method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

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
 * Implements the abstract NotificationsDao operations against the RoomDatabase passed to the
 * constructor. Its only state is that database, three entity adapters and one shared delete-all
 * statement, all final and set in the constructor. Because every method runs synchronously on the
 * calling thread, callers decide which thread the database work happens on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl extends NotificationsDao {
  // The database that every adapter, pooled statement, query and transaction in this class works
  // through. It is passed in once and never replaced.
  private final RoomDatabase __db;

  // Writes whole NotificationTable objects with INSERT OR REPLACE. A row that clashes on a
  // uniqueness constraint is replaced rather than making the insert fail. Both insert overloads
  // share this one adapter.
  private final EntityInsertionAdapter<NotificationTable> __insertionAdapterOfNotificationTable;

  // Removes rows by matching only the `id` column. No other field of the passed object affects
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<NotificationTable> __deletionAdapterOfNotificationTable;

  // Rewrites every column of the row whose `id` matches, with UPDATE OR ABORT. A constraint
  // violation aborts the statement instead of silently replacing another row.
  private final EntityDeletionOrUpdateAdapter<NotificationTable> __updateAdapterOfNotificationTable;

  // Pooled statement for deleteAll. The same statement object is reused across calls by acquiring
  // and releasing it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapter and statement objects around the given database and runs no SQL
  // itself. Each adapter supplies its SQL text through createQuery and fills that SQL's parameters
  // in bind.
  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTable = new EntityInsertionAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 24 follow this column list exactly, and bind below fills them in the
        // same order. Adding, removing or reordering a column means changing this list, the bind
        // method, the update query and its bind, and both cursor readers together, or values will
        // land in the wrong columns.
        return "INSERT OR REPLACE INTO `Notifications` (`id`,`title`,`message`,`imageUrl`,`description`,`orderId`,`catId`,`genderCode`,`subCatId`,`serviceId`,`subHeading`,`timeStamp`,`newNotification`,`productCategoryId`,`productSubCategoryId`,`productId`,`deeplinkCode`,`subHeadingId`,`mainCategoryName`,`mainCategoryId`,`outboundUrl`,`remediesCategoryId`,`remediesSubCategoryId`,`remedyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 24 insert parameters from one object. The position numbers must match the column
      // order in createQuery above.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        // Each String field is bound as SQL NULL when it is null and as text otherwise. A null id
        // or title is therefore stored as NULL, and retrieve reads it back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatId());
        }
        if (value.getGenderCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenderCode());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubHeading());
        }
        // The primitive fields have no null case and are bound straight with bindLong. The int
        // getters widen to long, so an int such as productId 42 is stored as the integer 42.
        stmt.bindLong(12, value.getTimeStamp());
        final int _tmp;
        // The boolean is stored as the integer 1 for true and 0 for false. The readers turn any
        // nonzero value back into true.
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getProductCategoryId());
        stmt.bindLong(15, value.getProductSubCategoryId());
        stmt.bindLong(16, value.getProductId());
        stmt.bindLong(17, value.getDeeplinkCode());
        stmt.bindLong(18, value.getSubHeadingId());
        if (value.getMainCategoryName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMainCategoryName());
        }
        stmt.bindLong(20, value.getMainCategoryId());
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutboundUrl());
        }
        if (value.getRemediesCategoryId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemediesCategoryId());
        }
        if (value.getRemediesSubCategoryId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemediesSubCategoryId());
        }
        if (value.getRemedyId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemedyId());
        }
      }
    };
    // Deletion adapter whose only parameter is the row key taken from the passed object.
    this.__deletionAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // A notification whose id is null binds NULL here. In SQL, `id = NULL` is never true, so
        // such a call deletes no row.
        return "DELETE FROM `Notifications` WHERE `id` = ?";
      }

      // Binds just the id into parameter 1 of the DELETE.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter that binds all 24 columns plus the key for the WHERE clause, 25 parameters in
    // total.
    this.__updateAdapterOfNotificationTable = new EntityDeletionOrUpdateAdapter<NotificationTable>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes `id` itself. Both `id` and the WHERE key are bound from the same
        // getId value, so the row's key stays the same. A null id matches no row and nothing is
        // updated.
        return "UPDATE OR ABORT `Notifications` SET `id` = ?,`title` = ?,`message` = ?,`imageUrl` = ?,`description` = ?,`orderId` = ?,`catId` = ?,`genderCode` = ?,`subCatId` = ?,`serviceId` = ?,`subHeading` = ?,`timeStamp` = ?,`newNotification` = ?,`productCategoryId` = ?,`productSubCategoryId` = ?,`productId` = ?,`deeplinkCode` = ?,`subHeadingId` = ?,`mainCategoryName` = ?,`mainCategoryId` = ?,`outboundUrl` = ?,`remediesCategoryId` = ?,`remediesSubCategoryId` = ?,`remedyId` = ? WHERE `id` = ?";
      }

      // Fills parameters 1 to 24 exactly as the insert adapter does. Parameter 25 then repeats the
      // id for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatId());
        }
        if (value.getGenderCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenderCode());
        }
        if (value.getSubCatId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubCatId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.getSubHeading() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubHeading());
        }
        // Same primitive and boolean handling as in the insert binding. The timestamp is bound as
        // a long and the flag as 1 or 0.
        stmt.bindLong(12, value.getTimeStamp());
        final int _tmp;
        _tmp = value.isNewNotification() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        stmt.bindLong(14, value.getProductCategoryId());
        stmt.bindLong(15, value.getProductSubCategoryId());
        stmt.bindLong(16, value.getProductId());
        stmt.bindLong(17, value.getDeeplinkCode());
        stmt.bindLong(18, value.getSubHeadingId());
        if (value.getMainCategoryName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMainCategoryName());
        }
        stmt.bindLong(20, value.getMainCategoryId());
        if (value.getOutboundUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutboundUrl());
        }
        if (value.getRemediesCategoryId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemediesCategoryId());
        }
        if (value.getRemediesSubCategoryId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRemediesSubCategoryId());
        }
        if (value.getRemedyId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemedyId());
        }
        // Key for the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Pooled statement that empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in `Notifications` is removed whatever its
        // contents.
        final String _query = "DELETE FROM Notifications";
        return _query;
      }
    };
  }

  // Deletes the row whose id equals the notification's id. handle binds that id and runs the
  // DELETE. The affected-row count it returns is discarded, so deleting a missing notification is
  // silent.
  @Override
  public void delete(final NotificationTable notification) {
    // Throws if called while a suspending transaction is open, so that blocking database work does
    // not run inside one.
    __db.assertNotSuspendingTransaction();
    // The work is committed only if setTransactionSuccessful is reached. If handle throws,
    // endTransaction in the finally block rolls the change back and the exception propagates.
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotificationTable.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction in the finally block, so it goes back to the pool even when the delete
    // throws.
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
  public void insert(final NotificationTable notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationTable.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row whose id equals the argument, or null when none matches. If more than one row
  // matches, only the first one the cursor yields is mapped and the rest are ignored. No
  // transaction is opened for this read.
  @Override
  NotificationTable retrieve(final String id) {
    final String _sql = "SELECT * FROM Notifications WHERE id = ?";
    // Takes a pooled query with one argument slot. It is released in the finally block below after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `id = NULL` is never true, the cursor is empty and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so it cannot be cancelled from outside once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result. A table lacking any of the 24
      // columns therefore fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "genderCode");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotification");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDeeplinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkCode");
      final int _cursorIndexOfSubHeadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadingId");
      final int _cursorIndexOfMainCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryName");
      final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfRemediesCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "remediesCategoryId");
      final int _cursorIndexOfRemediesSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "remediesSubCategoryId");
      final int _cursorIndexOfRemedyId = CursorUtil.getColumnIndexOrThrow(_cursor, "remedyId");
      final NotificationTable _result;
      // moveToFirst is false on an empty cursor, which leads to the null result in the else
      // branch.
      if (_cursor.moveToFirst()) {
        _result = new NotificationTable();
        final String _tmpId;
        // Each String column is null-checked before getString, so SQL NULL becomes a null field on
        // the object.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrderId(_tmpOrderId);
        final String _tmpCatId;
        if (_cursor.isNull(_cursorIndexOfCatId)) {
          _tmpCatId = null;
        } else {
          _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        }
        _result.setCatId(_tmpCatId);
        final String _tmpGenderCode;
        if (_cursor.isNull(_cursorIndexOfGenderCode)) {
          _tmpGenderCode = null;
        } else {
          _tmpGenderCode = _cursor.getString(_cursorIndexOfGenderCode);
        }
        _result.setGenderCode(_tmpGenderCode);
        final String _tmpSubCatId;
        if (_cursor.isNull(_cursorIndexOfSubCatId)) {
          _tmpSubCatId = null;
        } else {
          _tmpSubCatId = _cursor.getString(_cursorIndexOfSubCatId);
        }
        _result.setSubCatId(_tmpSubCatId);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        _result.setServiceId(_tmpServiceId);
        final String _tmpSubHeading;
        if (_cursor.isNull(_cursorIndexOfSubHeading)) {
          _tmpSubHeading = null;
        } else {
          _tmpSubHeading = _cursor.getString(_cursorIndexOfSubHeading);
        }
        _result.setSubHeading(_tmpSubHeading);
        // Numeric columns are read with getLong or getInt without a null check, matching the
        // primitive fields they fill.
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final boolean _tmpNewNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewNotification);
        // Any nonzero stored value counts as true. A stored 1 gives true and a stored 0 gives
        // false.
        _tmpNewNotification = _tmp != 0;
        _result.setNewNotification(_tmpNewNotification);
        final int _tmpProductCategoryId;
        _tmpProductCategoryId = _cursor.getInt(_cursorIndexOfProductCategoryId);
        _result.setProductCategoryId(_tmpProductCategoryId);
        final int _tmpProductSubCategoryId;
        _tmpProductSubCategoryId = _cursor.getInt(_cursorIndexOfProductSubCategoryId);
        _result.setProductSubCategoryId(_tmpProductSubCategoryId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _result.setProductId(_tmpProductId);
        final int _tmpDeeplinkCode;
        _tmpDeeplinkCode = _cursor.getInt(_cursorIndexOfDeeplinkCode);
        _result.setDeeplinkCode(_tmpDeeplinkCode);
        final int _tmpSubHeadingId;
        _tmpSubHeadingId = _cursor.getInt(_cursorIndexOfSubHeadingId);
        _result.setSubHeadingId(_tmpSubHeadingId);
        final String _tmpMainCategoryName;
        if (_cursor.isNull(_cursorIndexOfMainCategoryName)) {
          _tmpMainCategoryName = null;
        } else {
          _tmpMainCategoryName = _cursor.getString(_cursorIndexOfMainCategoryName);
        }
        _result.setMainCategoryName(_tmpMainCategoryName);
        final int _tmpMainCategoryId;
        _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
        _result.setMainCategoryId(_tmpMainCategoryId);
        final String _tmpOutboundUrl;
        if (_cursor.isNull(_cursorIndexOfOutboundUrl)) {
          _tmpOutboundUrl = null;
        } else {
          _tmpOutboundUrl = _cursor.getString(_cursorIndexOfOutboundUrl);
        }
        _result.setOutboundUrl(_tmpOutboundUrl);
        final String _tmpRemediesCategoryId;
        if (_cursor.isNull(_cursorIndexOfRemediesCategoryId)) {
          _tmpRemediesCategoryId = null;
        } else {
          _tmpRemediesCategoryId = _cursor.getString(_cursorIndexOfRemediesCategoryId);
        }
        _result.setRemediesCategoryId(_tmpRemediesCategoryId);
        final String _tmpRemediesSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfRemediesSubCategoryId)) {
          _tmpRemediesSubCategoryId = null;
        } else {
          _tmpRemediesSubCategoryId = _cursor.getString(_cursorIndexOfRemediesSubCategoryId);
        }
        _result.setRemediesSubCategoryId(_tmpRemediesSubCategoryId);
        final String _tmpRemedyId;
        if (_cursor.isNull(_cursorIndexOfRemedyId)) {
          _tmpRemedyId = null;
        } else {
          _tmpRemedyId = _cursor.getString(_cursorIndexOfRemedyId);
        }
        _result.setRemedyId(_tmpRemedyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every notification, newest first by timeStamp. For stored timestamps 300, 100 and 200
  // the list comes out as 300, 200, 100. An empty table yields an empty list, never null. Rows
  // with equal timestamps come in no defined order.
  @Override
  public List<NotificationTable> retrieveAll() {
    final String _sql = "select * from Notifications order by timeStamp DESC";
    // The query has no arguments, so the pooled statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain read with no transaction and no cancellation signal. It shares the column lookups and
    // per-row mapping used by retrieve.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "genderCode");
      final int _cursorIndexOfSubCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCatId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfSubHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeading");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfNewNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotification");
      final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
      final int _cursorIndexOfProductSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSubCategoryId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfDeeplinkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkCode");
      final int _cursorIndexOfSubHeadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadingId");
      final int _cursorIndexOfMainCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryName");
      final int _cursorIndexOfMainCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
      final int _cursorIndexOfOutboundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundUrl");
      final int _cursorIndexOfRemediesCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "remediesCategoryId");
      final int _cursorIndexOfRemediesSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "remediesSubCategoryId");
      final int _cursorIndexOfRemedyId = CursorUtil.getColumnIndexOrThrow(_cursor, "remedyId");
      // The list is pre-sized to the cursor's row count, so adding every row needs no regrowth.
      final List<NotificationTable> _result = new ArrayList<NotificationTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last one.
      while(_cursor.moveToNext()) {
        final NotificationTable _item;
        // A fresh object is built for every row, so the returned items share no state with one
        // another.
        _item = new NotificationTable();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final String _tmpCatId;
        if (_cursor.isNull(_cursorIndexOfCatId)) {
          _tmpCatId = null;
        } else {
          _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
        }
        _item.setCatId(_tmpCatId);
        final String _tmpGenderCode;
        if (_cursor.isNull(_cursorIndexOfGenderCode)) {
          _tmpGenderCode = null;
        } else {
          _tmpGenderCode = _cursor.getString(_cursorIndexOfGenderCode);
        }
        _item.setGenderCode(_tmpGenderCode);
        final String _tmpSubCatId;
        if (_cursor.isNull(_cursorIndexOfSubCatId)) {
          _tmpSubCatId = null;
        } else {
          _tmpSubCatId = _cursor.getString(_cursorIndexOfSubCatId);
        }
        _item.setSubCatId(_tmpSubCatId);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        _item.setServiceId(_tmpServiceId);
        final String _tmpSubHeading;
        if (_cursor.isNull(_cursorIndexOfSubHeading)) {
          _tmpSubHeading = null;
        } else {
          _tmpSubHeading = _cursor.getString(_cursorIndexOfSubHeading);
        }
        _item.setSubHeading(_tmpSubHeading);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        final boolean _tmpNewNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNewNotification);
        _tmpNewNotification = _tmp != 0;
        _item.setNewNotification(_tmpNewNotification);
        final int _tmpProductCategoryId;
        _tmpProductCategoryId = _cursor.getInt(_cursorIndexOfProductCategoryId);
        _item.setProductCategoryId(_tmpProductCategoryId);
        final int _tmpProductSubCategoryId;
        _tmpProductSubCategoryId = _cursor.getInt(_cursorIndexOfProductSubCategoryId);
        _item.setProductSubCategoryId(_tmpProductSubCategoryId);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final int _tmpDeeplinkCode;
        _tmpDeeplinkCode = _cursor.getInt(_cursorIndexOfDeeplinkCode);
        _item.setDeeplinkCode(_tmpDeeplinkCode);
        final int _tmpSubHeadingId;
        _tmpSubHeadingId = _cursor.getInt(_cursorIndexOfSubHeadingId);
        _item.setSubHeadingId(_tmpSubHeadingId);
        final String _tmpMainCategoryName;
        if (_cursor.isNull(_cursorIndexOfMainCategoryName)) {
          _tmpMainCategoryName = null;
        } else {
          _tmpMainCategoryName = _cursor.getString(_cursorIndexOfMainCategoryName);
        }
        _item.setMainCategoryName(_tmpMainCategoryName);
        final int _tmpMainCategoryId;
        _tmpMainCategoryId = _cursor.getInt(_cursorIndexOfMainCategoryId);
        _item.setMainCategoryId(_tmpMainCategoryId);
        final String _tmpOutboundUrl;
        if (_cursor.isNull(_cursorIndexOfOutboundUrl)) {
          _tmpOutboundUrl = null;
        } else {
          _tmpOutboundUrl = _cursor.getString(_cursorIndexOfOutboundUrl);
        }
        _item.setOutboundUrl(_tmpOutboundUrl);
        final String _tmpRemediesCategoryId;
        if (_cursor.isNull(_cursorIndexOfRemediesCategoryId)) {
          _tmpRemediesCategoryId = null;
        } else {
          _tmpRemediesCategoryId = _cursor.getString(_cursorIndexOfRemediesCategoryId);
        }
        _item.setRemediesCategoryId(_tmpRemediesCategoryId);
        final String _tmpRemediesSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfRemediesSubCategoryId)) {
          _tmpRemediesSubCategoryId = null;
        } else {
          _tmpRemediesSubCategoryId = _cursor.getString(_cursorIndexOfRemediesSubCategoryId);
        }
        _item.setRemediesSubCategoryId(_tmpRemediesSubCategoryId);
        final String _tmpRemedyId;
        if (_cursor.isNull(_cursorIndexOfRemedyId)) {
          _tmpRemedyId = null;
        } else {
          _tmpRemedyId = _cursor.getString(_cursorIndexOfRemedyId);
        }
        _item.setRemedyId(_tmpRemedyId);
        // Items are appended in cursor order, which keeps the newest-first ordering from the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after the loop or on any exception, returning the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final NotificationTable notification) {
    __db.assertNotSuspendingTransaction();
    // Same commit-or-roll-back pattern as delete. A constraint failure under OR ABORT propagates
    // out of handle, and the transaction is ended without being marked successful.
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationTable.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(final List<NotificationTable> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through the same INSERT OR REPLACE binding. A later item whose id matches
      // an earlier one in the same list replaces the earlier row.
      __insertionAdapterOfNotificationTable.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String, long, int or boolean, so
  // no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
