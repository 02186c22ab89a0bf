/*
 * Implements the widget DAO over a Room database. Each write wraps one adapter or shared-statement
 * call in its own transaction. Each read binds a pooled query, maps the cursor rows to
 * AppWidgetBean objects and closes both in finally. The constructor builds the adapters and
 * statements once against the same database, so every call reuses them and their compiled SQL. A
 * write commits only when setTransactionSuccessful runs before endTransaction; an exception skips
 * that call, so the work rolls back. Reads return null or an empty list when nothing matches
 * rather than throwing.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetDaoImpl implements AppWidgetDao {
  // The database that every adapter, statement and query in this class runs against, and the
  // target of all transaction calls.
  public final RoomDatabase __db;

  // Backs insert with an INSERT OR REPLACE over all thirteen columns; reused across calls.
  public final AppWidgetInsertAdapter __insertionAdapterOfAppWidgetBean;

  // Backs delete, matching the row by the bean's id only.
  public final AppWidgetDeleteAdapter __deletionAdapterOfAppWidgetBean;

  // Backs update, rewriting every column of the row whose id equals the bean's id.
  public final AppWidgetUpdateAdapter __updateAdapterOfAppWidgetBean;

  // Shared compiled DELETE of the whole table; each acquire must be paired with a release so the
  // next deleteAll can reuse it.
  public final AppWidgetDeleteAllStatement __preparedStmtOfDeleteAll;

  // All adapters share the one database passed in. The delete-by-id statement is built but not
  // kept, so this class never runs it.
  public AppWidgetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppWidgetBean = new AppWidgetInsertAdapter(__db);
    this.__deletionAdapterOfAppWidgetBean = new AppWidgetDeleteAdapter(__db);
    this.__updateAdapterOfAppWidgetBean = new AppWidgetUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new AppWidgetDeleteAllStatement(__db);
    new AppWidgetDeleteByIdStatement(__db);
  }

  // Returns the row id reported for the inserted row. Because the insert replaces on conflict, a
  // bean whose id already exists overwrites that row. An id of 0 is sent as NULL (see
  // AppWidgetInsertAdapter), so the returned value is how the caller learns the stored id.
  @Override
  public long insert(final AppWidgetBean bean) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // there instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAppWidgetBean.insertAndReturnId(bean);
      // Reached only if the insert did not throw, so a failed insert is rolled back by
      // endTransaction in finally.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the bean's id alone; the other fields are ignored. A bean whose id matches no row
  // changes nothing and raises no error.
  @Override
  public void delete(final AppWidgetBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppWidgetBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches the row by the bean's id and overwrites all of its columns, so a null string in the
  // bean clears that column. No matching row means no change, and the affected-row count from
  // handle is dropped. A constraint conflict aborts the statement and throws, and the transaction
  // then rolls back.
  @Override
  public void update(final AppWidgetBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppWidgetBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is acquired before the transaction and released after
  // it ends, inside finally, so it goes back even when the delete throws.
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

  // Returns the bean whose id equals the argument, or null when no row matches. Only the first row
  // of the result is read.
  @Override
  public AppWidgetBean getById(final long id) {
    final String _sql = "SELECT * FROM AppWidgetBean WHERE id = ?";
    // Borrows a pooled query sized for one argument; it is released in finally so the pool gets it
    // back. Argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Plain query on the database, with no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before any row is read. A column missing from
      // the result throws here instead of reading the wrong value later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecs = CursorUtil.getColumnIndexOrThrow(_cursor, "specs");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final AppWidgetBean _result;
      // moveToFirst is false on an empty result, which leaves the result null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSpecs;
        // Each text column goes through isNull first, so an SQL NULL reaches the bean as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfSpecs)) {
          _tmpSpecs = null;
        } else {
          _tmpSpecs = _cursor.getString(_cursorIndexOfSpecs);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final int _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpBackground;
        _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Uses the same argument order as the mapping in getBySpecs; a change to the bean's
        // constructor has to be made in both places.
        _result = new AppWidgetBean(_tmpId,_tmpSpecs,_tmpStoreId,_tmpIsVip,_tmpTitle,_tmpBackground,_tmpBackgroundColor,_tmpImage,_tmpIcon,_tmpColor,_tmpStyle,_tmpCreateTime,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run on
      // every path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bean whose specs equals the argument, most recently updated first. A null
  // argument binds NULL, and specs = NULL is never true in SQL, so it yields an empty list rather
  // than the rows whose specs is null. No match also gives an empty list, never null.
  @Override
  public List<AppWidgetBean> getBySpecs(final String specs) {
    final String _sql = "SELECT * FROM AppWidgetBean WHERE specs = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (specs == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specs);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSpecs = CursorUtil.getColumnIndexOrThrow(_cursor, "specs");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Pre-sizes the list to the row count; for example, 3 matching rows give a capacity of 3.
      final List<AppWidgetBean> _result = new ArrayList<AppWidgetBean>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once; with no rows the loop
      // body never runs.
      while (_cursor.moveToNext()) {
        final AppWidgetBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSpecs;
        if (_cursor.isNull(_cursorIndexOfSpecs)) {
          _tmpSpecs = null;
        } else {
          _tmpSpecs = _cursor.getString(_cursorIndexOfSpecs);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final int _tmpIsVip;
        _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpBackground;
        _tmpBackground = _cursor.getInt(_cursorIndexOfBackground);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final int _tmpImage;
        _tmpImage = _cursor.getInt(_cursorIndexOfImage);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item = new AppWidgetBean(_tmpId,_tmpSpecs,_tmpStoreId,_tmpIsVip,_tmpTitle,_tmpBackground,_tmpBackgroundColor,_tmpImage,_tmpIcon,_tmpColor,_tmpStyle,_tmpCreateTime,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
