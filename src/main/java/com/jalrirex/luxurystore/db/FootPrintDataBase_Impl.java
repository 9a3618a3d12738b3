/*
 * Implements FootPrintDataBase. It creates the SQLite open helper whose callback builds, drops,
 * opens and validates foot_table and room_master_table, registers foot_table with the invalidation
 * tracker, and lazily creates one FootPrintDao_Impl per database. Each raw SQL statement goes
 * through NBSSQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase and
 * through the handle's own execSQL otherwise, with the same SQL in both branches. clearAllTables
 * empties the table and then compacts the file.
 */
package com.jalrirex.luxurystore.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
@NBSInstrumented
public final class FootPrintDataBase_Impl extends FootPrintDataBase {
  // Volatile so that the unlocked read in footPrintDao sees a fully built instance created under
  // the lock on another thread.
  private volatile FootPrintDao _footPrintDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The first hash string passed here is the
    // same one written into room_master_table, and RoomOpenHelper compares the two on open to
    // detect a stored schema that differs from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates the table with the NOT NULL text primary key the entity declares, then records
        // the schema hash under a fixed row id so later opens can read it back.
        if ((Object) _db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(_db, "CREATE TABLE IF NOT EXISTS `foot_table` (`productIdData` TEXT NOT NULL, `productId` TEXT, `saveTime` INTEGER, `saveTimeStr` TEXT, PRIMARY KEY(`productIdData`))");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `foot_table` (`productIdData` TEXT NOT NULL, `productId` TEXT, `saveTime` INTEGER, `saveTimeStr` TEXT, PRIMARY KEY(`productIdData`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ceb2d581980a1e4a85d4b01662dbb1d5')");
        } else {
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ceb2d581980a1e4a85d4b01662dbb1d5')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards all stored rows, after which registered callbacks are told
        // of the destructive migration.
        if ((Object) _db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(_db, "DROP TABLE IF EXISTS `foot_table`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `foot_table`");
        }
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
        // Stores the opened handle and starts invalidation tracking before user callbacks run, so
        // the callbacks see a ready database.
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
        // Runs before any migration step. With no FTS tables declared here, it has nothing to
        // remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFootTable = new HashMap<String, TableInfo.Column>(4);
        // Expected columns: only productIdData is NOT NULL and is primary-key position 1, and no
        // column has a default.
        _columnsFootTable.put("productIdData", new TableInfo.Column("productIdData", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootTable.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFootTable.put("saveTimeStr", new TableInfo.Column("saveTimeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFootTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFootTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFootTable = new TableInfo("foot_table", _columnsFootTable, _foreignKeysFootTable, _indicesFootTable);
        final TableInfo _existingFootTable = TableInfo.read(_db, "foot_table");
        // Any difference from the live table in columns, types, nullability, keys or indices fails
        // validation, and the message shows both descriptions.
        if (! _infoFootTable.equals(_existingFootTable)) {
          return new RoomOpenHelper.ValidationResult(false, "foot_table(com.jalrirex.luxurystore.db.FootHistory).\n"
                  + " Expected:\n" + _infoFootTable + "\n"
                  + " Found:\n" + _existingFootTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ceb2d581980a1e4a85d4b01662dbb1d5", "4d19657fe15b219aa61ac03109bab0b6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only foot_table is tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "foot_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL(_db, "DELETE FROM `foot_table`");
      } else {
          _db.execSQL("DELETE FROM `foot_table`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint flushes the log into the main file so that VACUUM can shrink it.
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL(_db, "VACUUM");
        } else {
            _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its empty converter list so Room can check that every required converter is
    // supplied.
    _typeConvertersMap.put(FootPrintDao.class, FootPrintDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: schema version 1 declares no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public FootPrintDao footPrintDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // check under the lock stops two threads from each building one.
    if (_footPrintDao != null) {
      return _footPrintDao;
    } else {
      synchronized(this) {
        if(_footPrintDao == null) {
          _footPrintDao = new FootPrintDao_Impl(this);
        }
        return _footPrintDao;
      }
    }
  }
}
