/*
 * Hand-written Room DAO for transfers between two accounts, where each row links outAccountId to
 * enterAccountId. The constructor builds the insert, update and delete adapters and two shared
 * DELETE statements once, against a single database. Every write then runs its statement in a
 * transaction of its own. Reads acquire a RoomSQLiteQuery, run it through DBUtil and hand the
 * cursor to readAll or readStrings. bindAll and readAll fix the column order used by both INSERT
 * and UPDATE, so a new column has to be added to the SQL strings, bindAll and readAll together.
 * Amount columns hold text, and the two amount queries leave summing to the caller.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of AccountTransferDao. Writes run in their own transaction; reads close
 * their cursor and release their query before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountTransferDaoImpl implements AccountTransferDao {
    // The database that every statement runs on; it also owns each transaction begun in this
    // class.
    public final RoomDatabase __db;

    // Binds through bindAll, so its ten placeholders must follow bindAll's column order.
    public final EntityInsertionAdapter<AccountTransferBean> __insertionAdapterOfAccountTransferBean;

    public final EntityDeletionOrUpdateAdapter<AccountTransferBean> __deletionAdapterOfAccountTransferBean;

    public final EntityDeletionOrUpdateAdapter<AccountTransferBean> __updateAdapterOfAccountTransferBean;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AccountTransferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes insert and insertAll overwrite an existing row with the same id
        // instead of throwing.
        this.__insertionAdapterOfAccountTransferBean = new EntityInsertionAdapter<AccountTransferBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AccountTransferBean` (`id`,`outAccountId`,`enterAccountId`,`money`,`serviceCharge`,`desc`,`time`,`updateTime`,`sync`,`isDel`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountTransferBean value) {
                bindAll(stmt, value);
            }
        };
        // Deletion matches by id only, so the other fields of the bean passed to delete make no
        // difference.
        this.__deletionAdapterOfAccountTransferBean = new EntityDeletionOrUpdateAdapter<AccountTransferBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `AccountTransferBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountTransferBean value) {
                stmt.bindString(1, value.getId());
            }
        };
        // UPDATE OR ABORT rewrites all ten columns of the row whose id matches; a bean whose id is
        // not stored updates zero rows.
        this.__updateAdapterOfAccountTransferBean = new EntityDeletionOrUpdateAdapter<AccountTransferBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `AccountTransferBean` SET `id` = ?,`outAccountId` = ?,`enterAccountId` = ?,`money` = ?,`serviceCharge` = ?,`desc` = ?,`time` = ?,`updateTime` = ?,`sync` = ?,`isDel` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountTransferBean value) {
                bindAll(stmt, value);
                // Index 11 fills the WHERE clause with the id written at index 1.
                stmt.bindString(11, value.getId());
            }
        };
        // One statement covers both sides of a transfer, so deleting an account removes transfers
        // into it and out of it; both placeholders take the same account id.
        this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AccountTransferBean WHERE outAccountId = ? OR enterAccountId = ?";
            }
        };
        // The statement is shared and reused between calls, so each acquire in deleteAll has to be
        // paired with its release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM AccountTransferBean";
            }
        };
    }

    // Binds the ten columns in table order, from 1 = id through 10 = isDel.
    static void bindAll(SupportSQLiteStatement stmt, AccountTransferBean value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getOutAccountId());
        stmt.bindLong(3, value.getEnterAccountId());
        stmt.bindString(4, value.getMoney());
        stmt.bindString(5, value.getServiceCharge());
        stmt.bindString(6, value.getDesc());
        stmt.bindLong(7, value.getTime());
        stmt.bindLong(8, value.getUpdateTime());
        // sync is stored as 1 or 0 because SQLite has no boolean type; readAll turns it back into
        // a boolean with != 0.
        stmt.bindLong(9, value.getSync() ? 1 : 0);
        // isDel is written as its own number, so values other than 0 and 1 are kept; the filtered
        // reads only return rows where it is exactly 0.
        stmt.bindLong(10, value.isDel());
    }

    // Reads every row of a SELECT * cursor.
    static List<AccountTransferBean> readAll(Cursor _cursor) {
        // Column indexes are looked up by name, so readAll works for any SELECT * whatever the
        // column order, and it throws if a column is missing.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOutAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "outAccountId");
        final int _cursorIndexOfEnterAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterAccountId");
        final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
        final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCharge");
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
        final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
        // The list is presized from getCount; an empty cursor yields an empty list, never null.
        final List<AccountTransferBean> _result = new ArrayList<AccountTransferBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // The argument order here must match AccountTransferBean's constructor, with sync and
            // isDel read back as an int.
            _result.add(new AccountTransferBean(_cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfOutAccountId), _cursor.getLong(_cursorIndexOfEnterAccountId), _cursor.getString(_cursorIndexOfMoney), _cursor.getString(_cursorIndexOfServiceCharge), _cursor.getString(_cursorIndexOfDesc), _cursor.getLong(_cursorIndexOfTime), _cursor.getLong(_cursorIndexOfUpdateTime), _cursor.getInt(_cursorIndexOfSync) != 0, _cursor.getInt(_cursorIndexOfIsDel)));
        }
        return _result;
    }

    // Reads the first column of every row as text.
    static List<String> readStrings(Cursor _cursor) {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // NULL stays null instead of becoming text, so callers that sum these values must skip
            // nulls. In getOutgoingAmountsByAccountId, a NULL money or serviceCharge makes the
            // whole expression NULL.
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
        }
        return _result;
    }

    @Override
    public void insert(AccountTransferBean bean) {
        // assertNotSuspendingTransaction rejects this blocking call inside a coroutine
        // transaction. The finally block makes sure endTransaction runs, which rolls back unless
        // setTransactionSuccessful was reached.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountTransferBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(AccountTransferBean... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the beans go in within one transaction, so a failure part way through rolls back
            // the whole batch.
            __insertionAdapterOfAccountTransferBean.insert(beans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AccountTransferBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update adapter for this one bean; if no row has its id, nothing
            // changes.
            __updateAdapterOfAccountTransferBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AccountTransferBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Removes the row with the bean's id; a bean that is not stored leaves the table
            // unchanged.
            __deletionAdapterOfAccountTransferBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<String> getOutgoingAmountsByAccountId(long accountId) {
        // SQLite converts the text columns to numbers for the addition, so money 100.00 and
        // serviceCharge 2.00 give a value of -102, which getString reads back as text. The sign is
        // negative because the amount and the fee both leave this account.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT -(money + serviceCharge) FROM AccountTransferBean WHERE isDel = 0 AND outAccountId = ?", 1);
        _statement.bindLong(1, accountId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readStrings(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getMoneysByEnterAccountId(long accountId) {
        // The receiving side counts only money; the query above charges the fee to the sending
        // account.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT money FROM AccountTransferBean WHERE isDel = 0 AND enterAccountId = ?", 1);
        _statement.bindLong(1, accountId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readStrings(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AccountTransferBean> getByAccountAndTimeRange(long accountId, long startTime, long endTime) {
        // :accountId appears twice in the SQL, so it is bound at 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AccountTransferBean WHERE isDel = 0 AND (outAccountId = ? OR enterAccountId = ?) AND time BETWEEN ? AND ? ORDER BY time DESC", 4);
        // The same id fills both the out and enter checks, so a transfer is listed for either of
        // its accounts.
        _statement.bindLong(1, accountId);
        _statement.bindLong(2, accountId);
        _statement.bindLong(3, startTime);
        _statement.bindLong(4, endTime);
        __db.assertNotSuspendingTransaction();
        // Unlike the other reads, this one runs inside a transaction, which is only marked
        // successful after every row has been read.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Rows come newest first by time, and BETWEEN includes both ends, so a range of
                // 1000 to 2000 keeps rows at exactly 1000 and 2000.
                final List<AccountTransferBean> _result = readAll(_cursor);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markDeleted(String... id) {
        __db.assertNotSuspendingTransaction();
        // One placeholder per id inside IN (...).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built on each call because the number of ids varies; three ids give IN
        // (?,?,?). This is a soft delete: rows stay with isDel = 1, so getById, the amount queries
        // and getByAccountAndTimeRange stop seeing them while getBySync still returns them.
        _stringBuilder.append("UPDATE AccountTransferBean SET isDel = 1 WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, id.length);
        _stringBuilder.append(")");
        // The statement is compiled and bound outside the transaction; only the execution runs
        // inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : id) {
            // A null id binds NULL, which matches no row because NULL = NULL is not true in SQL.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByAccountId(long accountId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement. The release in the finally block, after
        // endTransaction, returns it for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
        _stmt.bindLong(1, accountId);
        _stmt.bindLong(2, accountId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByAccountId.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Removes every row, including soft-deleted ones.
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
    public List<AccountTransferBean> getBySync(boolean sync) {
        // There is no isDel filter, so soft-deleted transfers are returned along with live ones.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AccountTransferBean WHERE sync = ?", 1);
        _statement.bindLong(1, sync ? 1 : 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readAll(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AccountTransferBean getById(String id) {
        // With isDel = 0 in the filter, a soft-deleted id looks the same as an absent one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AccountTransferBean WHERE isDel = 0 AND id = ? LIMIT 1", 1);
        // A null id binds NULL and so finds nothing.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AccountTransferBean> _result = readAll(_cursor);
            // When no row matches, the result is null, not an exception.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
