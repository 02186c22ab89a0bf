/*
 * Implements KeepingTagDao on a RoomDatabase. The constructor compiles the tag insert adapter and
 * the delete-all statement and keeps both in fields. insertTags and deleteAll run their writes
 * inside a transaction. Both lookups borrow a pooled query, bind their arguments, read at most one
 * row through a cursor and turn it into a KeepingTagBean, then close the cursor and return the
 * query to the pool. The two lookups map columns in the same way, and that mapping must stay in
 * step with the insert's column list.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.List;

/**
 * Room-style implementation of KeepingTagDao, covering inserts, two single-row lookups and a bulk
 * clear.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KeepingTagDaoImpl implements KeepingTagDao {
    public final RoomDatabase __db;

    // Its INSERT OR REPLACE makes SQLite delete a row whose key conflicts and insert the new one
    // in its place.
    public final EntityInsertionAdapter<KeepingTagBean> __insertionAdapterOfKeepingTagBean;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public KeepingTagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKeepingTagBean = new EntityInsertionAdapter<KeepingTagBean>(__db) {
            @Override
            public String createQuery() {
                // The seven placeholders are bound by position in bind below, so the column order
                // here and the bind indices must change together.
                return "INSERT OR REPLACE INTO `KeepingTagBean` (`id`,`ledgerId`,`name`,`classify`,`iconId`,`icon`,`isDefault`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeepingTagBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getLedgerId());
                // Name and icon are the only nullable text fields, so only they need the null
                // branch; a null becomes SQL NULL.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                stmt.bindLong(4, value.getClassify());
                stmt.bindLong(5, value.getIconId());
                if (value.getIcon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIcon());
                }
                // isDefault is an int on the bean and is stored as an integer column.
                stmt.bindLong(7, value.isDefault());
            }
        };
        // Built but not kept; no delete method uses it.
        new EntityDeletionOrUpdateAdapter<KeepingTagBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `KeepingTagBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeepingTagBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Reused for each deleteAll call through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM KeepingTagBean";
            }
        };
    }

    @Override
    public final List<Long> insertTags(KeepingTagBean... tags) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one new row id per tag, in argument order; for example, two tags give a list
            // of two ids, and no tags give an empty list.
            List<Long> _result = this.__insertionAdapterOfKeepingTagBean.insertAndReturnIdsList(tags);
            // Only reached after every tag was inserted; an exception skips it, and endTransaction
            // then rolls back all inserts of this call.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final KeepingTagBean getByLedgerClassifyName(long ledgerId, long classify, String name) {
        KeepingTagBean _result;
        // Takes a pooled query with three argument slots; the release in the finally block returns
        // it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM KeepingTagBean WHERE ledgerId = ? AND classify = ? AND name = ? LIMIT 1", 3);
        _statement.bindLong(1, ledgerId);
        _statement.bindLong(2, classify);
        // A null name is bound as NULL, and since name = NULL is never true in SQL, this lookup
        // then finds no row and returns null.
        if (name == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, name);
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each index is looked up by name and throws if the column is missing, so a schema
            // that no longer has one of these columns fails here instead of returning wrong
            // fields.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
            int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            // An empty result leaves the cursor unable to move to a first row, which leads to the
            // null result.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpLedgerId = _cursor.getLong(_cursorIndexOfLedgerId);
                // Text columns are tested with isNull so that a stored NULL stays null instead of
                // being read as a string.
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                long _tmpClassify = _cursor.getLong(_cursorIndexOfClassify);
                long _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                int _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
                // Constructor arguments follow the column order id, ledgerId, name, classify,
                // iconId, icon, isDefault.
                _result = new KeepingTagBean(_tmpId, _tmpLedgerId, _tmpName, _tmpClassify, _tmpIconId, _tmpIcon, _tmpIsDefault);
            } else {
                _result = null;
            }
        } finally {
            // Runs even if mapping throws, so the cursor is always closed and the pooled query
            // returned.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public final KeepingTagBean getById(long id) {
        KeepingTagBean _result;
        // Same flow as getByLedgerClassifyName, with one argument; the id is unique, so LIMIT 1
        // finds either that row or nothing.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM KeepingTagBean WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
            int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpLedgerId = _cursor.getLong(_cursorIndexOfLedgerId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                long _tmpClassify = _cursor.getLong(_cursorIndexOfClassify);
                long _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                int _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
                _result = new KeepingTagBean(_tmpId, _tmpLedgerId, _tmpName, _tmpClassify, _tmpIconId, _tmpIcon, _tmpIsDefault);
            } else {
                // No tag has this id.
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public final void deleteAll() {
        // Same pattern as KeepingDeletedDaoImpl.deleteAll: borrow the statement, delete inside a
        // transaction, then end the transaction and release the statement in finally.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
