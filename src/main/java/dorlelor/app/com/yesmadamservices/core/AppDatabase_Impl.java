/*
 * Builds Room's open helper around a delegate that creates the five tables, drops them for a
 * destructive migration, runs the builder's callbacks, and on each open compares every table with
 * the columns declared here. The same IDENTITY_HASH is written into room_master_table on creation
 * and handed to RoomOpenHelper, which compares it with the stored one on later opens. The
 * invalidation tracker watches the same five table names, and clearAllTables empties them in one
 * transaction. Each DAO accessor builds its implementation on first call under a lock and returns
 * that same object afterwards.
 */
package dorlelor.app.com.yesmadamservices.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dorlelor.app.com.yesmadamservices.module.addressOld.AddressesDao;
import dorlelor.app.com.yesmadamservices.module.addressOld.AddressesDao_Impl;
import dorlelor.app.com.yesmadamservices.module.addressOld.GoogleAddressesDao;
import dorlelor.app.com.yesmadamservices.module.addressOld.GoogleAddressesDao_Impl;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationsDao;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationsDao_Impl;
import dorlelor.app.com.yesmadamservices.module.product.ProductCartDao;
import dorlelor.app.com.yesmadamservices.module.product.ProductCartDao_Impl;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesDao;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesDao_Impl;

/**
 * Room implementation of AppDatabase, found by Room.databaseBuilder through its name. It creates
 * the five tables on a fresh install, checks the stored schema against them on every open
 * through the identity hash and TableInfo, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Changes whenever a table's columns change. A stored hash that differs makes Room treat the
  // file as another schema version.
  private static final String IDENTITY_HASH = "070a518ecf1bbb1c3cca391d4c8b76bd";

  // Volatile so that a DAO published under the lock in addressDao is seen fully built by threads
  // that read it without the lock; the four fields below work the same way.
  private volatile AddressesDao _addressesDao;

  private volatile GoogleAddressesDao _googleAddressesDao;

  private volatile ServicesDao _servicesDao;

  private volatile ProductCartDao _productCartDao;

  private volatile NotificationsDao _notificationsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the identity hash is passed twice below, once as the expected hash and
    // once as the legacy hash, both the same constant.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement must match the TableInfo built for the same table in
        // onValidateSchema, column by column in type, NOT NULL and primary-key position, or the
        // next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Addresses` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `building` TEXT, `street` TEXT, `landmark` TEXT, `pincode` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `hub_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `hub` TEXT, `fromMap` INTEGER NOT NULL, `formattedAddress` TEXT, `lat` TEXT, `lng` TEXT, `placeId` TEXT, PRIMARY KEY(`id`))");
        // Keyed on the address text itself, so the table holds at most one row per address string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_address` (`address` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`id` TEXT NOT NULL, `categoryId` TEXT, `subCategoryId` TEXT, `mainSubCategoryId` TEXT, `quantity` INTEGER NOT NULL, `productSelectedQuantity` TEXT, `serviceJson` TEXT, PRIMARY KEY(`id`))");
        // The product is stored whole in one TEXT column, keyed by an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_cart` (`id` INTEGER NOT NULL, `product` TEXT, PRIMARY KEY(`id`))");
        // Keyed on a TEXT id, with the numeric fields stored as NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `imageUrl` TEXT, `description` TEXT, `orderId` TEXT, `catId` TEXT, `genderCode` TEXT, `subCatId` TEXT, `serviceId` TEXT, `subHeading` TEXT, `timeStamp` INTEGER NOT NULL, `newNotification` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `deeplinkCode` INTEGER NOT NULL, `subHeadingId` INTEGER NOT NULL, `mainCategoryName` TEXT, `mainCategoryId` INTEGER NOT NULL, `outboundUrl` TEXT, `remediesCategoryId` TEXT, `remediesSubCategoryId` TEXT, `remedyId` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table: row 42 holds the identity hash that later opens compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single bookkeeping row even if this insert runs again on the same
        // file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables has foreign keys, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `Addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `google_address`");
        _db.execSQL("DROP TABLE IF EXISTS `Services`");
        _db.execSQL("DROP TABLE IF EXISTS `product_cart`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        // Callbacks hear about the destructive migration only after all five tables are gone; the
        // null check covers a database with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker installed on this connection before the
        // builder's callbacks run, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as SQLite reports it with the columns the entities declare. A
      // mismatch fails the open, or with fallbackToDestructiveMigration rebuilds the tables.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 22 is the Addresses column count. The Column arguments are name, type affinity,
        // NOT NULL, primary-key position and default value: id is NOT NULL and position 1, the
        // only key column, while name is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(22);
        _columnsAddresses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("hub_id", new TableInfo.Column("hub_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("hub", new TableInfo.Column("hub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("fromMap", new TableInfo.Column("fromMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("Addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        // Reads the table's columns, keys and indices as SQLite reports them in the opened file.
        final TableInfo _existingAddresses = TableInfo.read(_db, "Addresses");
        if (! _infoAddresses.equals(_existingAddresses)) {
          // The message names the table and the class it maps to, then the expected and found
          // descriptions, so a mismatch shows which side differs.
          return new RoomOpenHelper.ValidationResult(false, "Addresses(dorlelor.app.com.yesmadamservices.module.addressOld.Address).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // Capacity 3 matches the three columns; address is the NOT NULL primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsGoogleAddress = new HashMap<String, TableInfo.Column>(3);
        _columnsGoogleAddress.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleAddress = new TableInfo("google_address", _columnsGoogleAddress, _foreignKeysGoogleAddress, _indicesGoogleAddress);
        final TableInfo _existingGoogleAddress = TableInfo.read(_db, "google_address");
        if (! _infoGoogleAddress.equals(_existingGoogleAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "google_address(dorlelor.app.com.yesmadamservices.module.addressOld.GoogleAddressTable).\n"
                  + " Expected:\n" + _infoGoogleAddress + "\n"
                  + " Found:\n" + _existingGoogleAddress);
        }
        // Seven columns; only id and quantity are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(7);
        _columnsServices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("mainSubCategoryId", new TableInfo.Column("mainSubCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("productSelectedQuantity", new TableInfo.Column("productSelectedQuantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("serviceJson", new TableInfo.Column("serviceJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("Services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "Services");
        if (! _infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "Services(dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // Two columns: the integer key and the product text.
        final HashMap<String, TableInfo.Column> _columnsProductCart = new HashMap<String, TableInfo.Column>(2);
        _columnsProductCart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCart.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCart = new TableInfo("product_cart", _columnsProductCart, _foreignKeysProductCart, _indicesProductCart);
        final TableInfo _existingProductCart = TableInfo.read(_db, "product_cart");
        if (! _infoProductCart.equals(_existingProductCart)) {
          return new RoomOpenHelper.ValidationResult(false, "product_cart(dorlelor.app.com.yesmadamservices.module.product.ProductCartRow).\n"
                  + " Expected:\n" + _infoProductCart + "\n"
                  + " Found:\n" + _existingProductCart);
        }
        // Capacity 24 is the Notifications column count; every INTEGER column is NOT NULL and
        // every TEXT column except id may be null.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(24);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("genderCode", new TableInfo.Column("genderCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("subCatId", new TableInfo.Column("subCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("subHeading", new TableInfo.Column("subHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("newNotification", new TableInfo.Column("newNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("productSubCategoryId", new TableInfo.Column("productSubCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("deeplinkCode", new TableInfo.Column("deeplinkCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("subHeadingId", new TableInfo.Column("subHeadingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("mainCategoryName", new TableInfo.Column("mainCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("mainCategoryId", new TableInfo.Column("mainCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("outboundUrl", new TableInfo.Column("outboundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("remediesCategoryId", new TableInfo.Column("remediesCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("remediesSubCategoryId", new TableInfo.Column("remediesSubCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("remedyId", new TableInfo.Column("remedyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(dorlelor.app.com.yesmadamservices.module.notification.NotificationTable).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all five tables match; the checks above stop at the first mismatch, so
        // one failure reports a single table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the real helper, with the RoomOpenHelper callback
    // above driving create, migrate, validate and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no full-text shadow tables and no views whose tables must be tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are keyed by these five table names, so a write to any of them notifies queries on
    // that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Addresses","google_address","Services","product_cart","Notifications");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Addresses`");
      _db.execSQL("DELETE FROM `google_address`");
      _db.execSQL("DELETE FROM `Services`");
      _db.execSQL("DELETE FROM `product_cart`");
      _db.execSQL("DELETE FROM `Notifications`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a delete fails; the full checkpoint writes the write-ahead log
      // back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddressesDao.class, AddressesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleAddressesDao.class, GoogleAddressesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCartDao.class, ProductCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AddressesDao addressDao() {
    // Fast path without the lock once the DAO exists. On the first call, two threads can both see
    // null; the first to take the lock creates the DAO, and the second finds it set on the second
    // check and returns the same object.
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }

  @Override
  public GoogleAddressesDao googleAddressDao() {
    // Same lazy single-instance pattern as addressDao, for the google_address table.
    if (_googleAddressesDao != null) {
      return _googleAddressesDao;
    } else {
      synchronized(this) {
        if(_googleAddressesDao == null) {
          _googleAddressesDao = new GoogleAddressesDao_Impl(this);
        }
        return _googleAddressesDao;
      }
    }
  }

  @Override
  public ServicesDao serviceDao() {
    // Same lazy single-instance pattern, for the Services table.
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  @Override
  public ProductCartDao productCartDao() {
    // Same lazy single-instance pattern, for the product_cart table.
    if (_productCartDao != null) {
      return _productCartDao;
    } else {
      synchronized(this) {
        if(_productCartDao == null) {
          _productCartDao = new ProductCartDao_Impl(this);
        }
        return _productCartDao;
      }
    }
  }

  @Override
  public NotificationsDao notificationDao() {
    // Same lazy single-instance pattern, for the Notifications table; the DAO receives this
    // database and runs its queries through it.
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }
}
