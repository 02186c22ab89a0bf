/*
 * Implements AppWidgetDesktopDao by sending writes through adapters and shared statements that the
 * constructor builds once, each inside its own transaction. Reads go through pooled queries whose
 * cursors are mapped to AppWidgetDesktopBean and closed in finally. A transaction commits only
 * when setTransactionSuccessful is reached; any exception before that call makes endTransaction
 * roll back. Shared statements are acquired before the transaction and released after it, so they
 * stay reusable from one call to the next.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over AppWidgetDesktopBean, which stores (id, parentId) pairs.
 */
public final class AppWidgetDesktopDaoImpl implements AppWidgetDesktopDao {
  /**
   * The source of every statement, query and transaction in this class.
   */
  @NonNull
  public final RoomDatabase __db;

  /**
   * Backs insert, replacing any row whose id already exists.
   */
  @NonNull
  public final AppWidgetDesktopInsertAdapter __insertionAdapterOfAppWidgetDesktopBean;

  /**
   * Backs update, matching the row by the bean's id.
   */
  @NonNull
  public final AppWidgetDesktopUpdateAdapter __updateAdapterOfAppWidgetDesktopBean;

  /**
   * Backs deleteById; the id is bound after each acquire.
   */
  @NonNull
  public final AppWidgetDesktopDeleteByIdStatement __deleteByIdStatement;

  @NonNull
  public final AppWidgetDesktopDeleteAllStatement __preparedStmtOfDeleteAll;

  public AppWidgetDesktopDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppWidgetDesktopBean = new AppWidgetDesktopInsertAdapter(__db);
    // The entity delete adapter is built but discarded, since the interface declares no method
    // that would use it.
    new AppWidgetDesktopDeleteAdapter(__db);
    this.__updateAdapterOfAppWidgetDesktopBean = new AppWidgetDesktopUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new AppWidgetDesktopDeleteAllStatement(__db);
    this.__deleteByIdStatement = new AppWidgetDesktopDeleteByIdStatement(__db);
  }

  /**
   * Empties the table in one transaction; the statement is released in finally even if the delete
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns the row with this id as a bean, or null when none exists; only the first row is read.
   */
  @Override
  public AppWidgetDesktopBean getById(final long id) {
    final String _sql = "SELECT * FROM AppWidgetDesktopBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once by name; throws if the result lacks either column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final AppWidgetDesktopBean _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result = new AppWidgetDesktopBean(_tmpId,_tmpParentId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the id to the shared statement before the transaction starts. An id with no row deletes
   * nothing and raises no error.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Overwrites id and parentId of the row whose id matches the bean's id. No match means no
   * change; a constraint conflict aborts and throws.
   */
  @Override
  public void update(final AppWidgetDesktopBean appWidgetBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppWidgetDesktopBean.handle(appWidgetBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all beans inside one transaction, so if any insert throws, none of them are kept. The
   * returned ids follow the order of the arguments; for example, two beans give a two-element list
   * with the first bean's id first.
   */
  @Override
  public List<Long> insert(final AppWidgetDesktopBean... appWidgetBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAppWidgetDesktopBean.insertAndReturnIdsList(appWidgetBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppWidgetDesktopBean> getAll() {
    final String _sql = "SELECT * FROM AppWidgetDesktopBean";
    // Query with no arguments; since the SQL has no ORDER BY, rows come back in no declared order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // An empty table gives an empty list, not null.
      final List<AppWidgetDesktopBean> _result = new ArrayList<AppWidgetDesktopBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppWidgetDesktopBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item = new AppWidgetDesktopBean(_tmpId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
