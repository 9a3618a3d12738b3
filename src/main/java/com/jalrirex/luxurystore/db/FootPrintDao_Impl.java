/*
 * Implements FootPrintDao against a RoomDatabase. The constructor builds reusable statements for
 * insert, entity delete, delete-all and delete-by-key, and each write method runs its statement
 * inside its own transaction. Reading walks a cursor over all rows and rebuilds FootHistory
 * objects, putting the stored key and formatted time back over the values the constructor
 * computes. Statements and cursors are released or closed in finally blocks, so a failing write or
 * read does not leak them.
 */
package com.jalrirex.luxurystore.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FootPrintDao_Impl implements FootPrintDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FootHistory> __insertionAdapterOfFootHistory;

  private final EntityDeletionOrUpdateAdapter<FootHistory> __deletionAdapterOfFootHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductId;

  public FootPrintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four fields in the order of the INSERT column list. Because of INSERT OR REPLACE,
    // a row whose productIdData already exists overwrites the old one.
    this.__insertionAdapterOfFootHistory = new EntityInsertionAdapter<FootHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `foot_table` (`productIdData`,`productId`,`saveTime`,`saveTimeStr`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FootHistory value) {
        // Nullable fields bind as SQL NULL. The constructor always sets productIdData to a
        // non-null string.
        if (value.productIdData == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productIdData);
        }
        if (value.productId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.productId);
        }
        if (value.saveTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.saveTime);
        }
        if (value.saveTimeStr == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.saveTimeStr);
        }
      }
    };
    this.__deletionAdapterOfFootHistory = new EntityDeletionOrUpdateAdapter<FootHistory>(__db) {
      @Override
      public String createQuery() {
        // Matches rows only by productIdData and ignores the other fields of the passed object. An
        // object whose key is not in the table deletes nothing.
        return "DELETE FROM `foot_table` WHERE `productIdData` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FootHistory value) {
        if (value.productIdData == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.productIdData);
        }
      }
    };
    // Shared statements are reused across calls: acquire hands one out and release returns it, so
    // every user must release it in a finally block.
    this.__preparedStmtOfDeleteAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foot_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM foot_table WHERE productIdData = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFootPrint(final FootHistory product) {
    // If setTransactionSuccessful is not reached before endTransaction, the insert is rolled back.
    // An exception from insert skips that call, so the write is undone.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFootHistory.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFootPrint(final FootHistory post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFootHistory.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned for reuse only after the transaction ends, whether or not the delete succeeded.
      __preparedStmtOfDeleteAllProduct.release(_stmt);
    }
  }

  @Override
  public void deleteProductId(final String productIdData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductId.acquire();
    // A null key binds NULL. In SQL, productIdData = NULL matches no row, so nothing is deleted.
    if (productIdData == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, productIdData);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductId.release(_stmt);
    }
  }

  @Override
  public List<FootHistory> getFootPrintList() {
    final String _sql = "SELECT * FROM foot_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading from a wrong index.
      final int _cursorIndexOfProductIdData = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdData");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfSaveTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTimeStr");
      // Capacity is set to the row count. An empty table returns an empty list, not null.
      final List<FootHistory> _result = new ArrayList<FootHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FootHistory _item;
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        final Long _tmpSaveTime;
        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
          _tmpSaveTime = null;
        } else {
          _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        // The constructor recomputes the key and formatted time from saveTime, and the next lines
        // overwrite both with the stored text. Each item therefore keeps the key it was saved
        // under, even if formatting the time now gives different text.
        _item = new FootHistory(_tmpProductId,_tmpSaveTime);
        if (_cursor.isNull(_cursorIndexOfProductIdData)) {
          _item.productIdData = null;
        } else {
          _item.productIdData = _cursor.getString(_cursorIndexOfProductIdData);
        }
        if (_cursor.isNull(_cursorIndexOfSaveTimeStr)) {
          _item.saveTimeStr = null;
        } else {
          _item.saveTimeStr = _cursor.getString(_cursorIndexOfSaveTimeStr);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly from a String or a Long. The database reports this
  // list for each DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
