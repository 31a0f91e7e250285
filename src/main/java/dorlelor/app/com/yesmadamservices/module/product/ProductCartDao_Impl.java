/*
 * The constructor builds one statement helper per write against the given database: an insertion
 * adapter, an update adapter and a delete adapter, each keyed on id, plus one shared DELETE-all
 * statement. insert, update and delete each hand the row to their adapter, which binds the id and
 * the JSON column into its query. deleteAll borrows the shared statement and returns it when done.
 * Every method first runs Room's check that a blocking call is not being made inside a suspending
 * transaction, so callers use a plain worker thread.
 */
package dorlelor.app.com.yesmadamservices.module.product;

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
 * Maps ProductCartRow objects to rows of the product_cart table. Each write runs in its own
 * transaction; reads build new rows from a cursor that is always closed before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCartDao_Impl extends ProductCartDao {
  // All transactions in this class begin and end on this database, and every adapter and statement
  // is created against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductCartRow> __insertionAdapterOfProductCartRow;

  private final EntityDeletionOrUpdateAdapter<ProductCartRow> __deletionAdapterOfProductCartRow;

  private final EntityDeletionOrUpdateAdapter<ProductCartRow> __updateAdapterOfProductCartRow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCartRow = new EntityInsertionAdapter<ProductCartRow>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a product whose id is already stored replaces that row.
        return "INSERT OR REPLACE INTO `product_cart` (`id`,`product`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCartRow value) {
        // Column 1 is the primary key. The JSON column may be null, so null is bound explicitly
        // with bindNull rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
      }
    };
    this.__deletionAdapterOfProductCartRow = new EntityDeletionOrUpdateAdapter<ProductCartRow>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes. Deleting a row with id 7 removes the stored id 7,
        // whatever its stored product text.
        return "DELETE FROM `product_cart` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCartRow value) {
        // This query has a single parameter, so the product column is never bound here.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProductCartRow = new EntityDeletionOrUpdateAdapter<ProductCartRow>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: parameter 3 binds the id again for the WHERE clause, so an update never
        // moves a row to another id. A row that is not stored updates nothing.
        return "UPDATE OR ABORT `product_cart` SET `id` = ?,`product` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCartRow value) {
        // The parameters follow the order of the SET clause: id first, then product.
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_cart";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductCartRow row) {
    // This check fails fast when the thread is inside a suspending transaction, before any
    // blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCartRow.insert(row);
      // Without this call, endTransaction rolls back. If the insert throws, this line is skipped,
      // so a failed write leaves the table unchanged and the exception still reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductCartRow row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, and it is dropped here, so the caller cannot
      // tell whether anything was updated.
      __updateAdapterOfProductCartRow.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductCartRow row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a row whose id is not stored deletes nothing and raises no error.
      __deletionAdapterOfProductCartRow.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this deletes 0 rows and succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ProductCartRow> getAll() {
    final String _sql = "SELECT * FROM product_cart";
    // There are 0 arguments because the query has no placeholders. The query object is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. The lookup throws if the table
      // lacks either column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      // An empty table gives an empty list, never null.
      final List<ProductCartRow> _result = new ArrayList<ProductCartRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCartRow _item;
        _item = new ProductCartRow();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProduct;
        // A NULL cell is mapped to a Java null explicitly instead of being read with getString.
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        _item.setProduct(_tmpProduct);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a row read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The product is kept as a JSON string column, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
