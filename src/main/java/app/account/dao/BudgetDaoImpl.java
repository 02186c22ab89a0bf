/*
 * Reads and writes rows of the BudgetBean table through Room. Each write method checks it is not
 * inside a suspending transaction, opens a transaction, runs one adapter or shared statement,
 * marks success and ends the transaction in a finally block, so an exception rolls the write back.
 * The two lookups bind arguments into a pooled RoomSQLiteQuery, map the first cursor row to a
 * BudgetBean by column name, and release cursor and query in finally. upsert is built from
 * findById, update, delete and insert, so each of its steps runs in its own transaction.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BudgetDaoImpl implements BudgetDao {
    public final RoomDatabase __db;

    // Binds all seven columns into an INSERT OR REPLACE, so inserting an id that is already stored
    // swaps the old row for the new one.
    public final BudgetInsertAdapter __insertionAdapterOfBudgetBean;

    // Deletes by primary key only; every other field of the bean passed in is ignored.
    public final BudgetDeleteAdapter __deletionAdapterOfBudgetBean;

    public final BudgetUpdateAdapter __updateAdapterOfBudgetBean;

    // Compiled once and cached; acquire and release must bracket every use so the statement can be
    // handed out again.
    public final DeleteAllBudgetsStatement __preparedStmtOfDeleteAll;

    public final DeleteBudgetsByLedgerStatement __preparedStmtOfDeleteByLedgerId;

    public BudgetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetBean = new BudgetInsertAdapter(__db);
        this.__deletionAdapterOfBudgetBean = new BudgetDeleteAdapter(__db);
        this.__updateAdapterOfBudgetBean = new BudgetUpdateAdapter(__db);
        // Created but never kept or used
        new DeleteBudgetByIdStatement(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllBudgetsStatement(__db);
        this.__preparedStmtOfDeleteByLedgerId = new DeleteBudgetsByLedgerStatement(__db);
    }

    @Override
    public void deleteAll() {
        // Guards against running this blocking call inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in finally after endTransaction, so
        // the statement goes back even when the delete throws.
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

    // Returns the row with this primary key, or null when none exists.
    public BudgetBean findById(long id) {
        final String _sql = "SELECT * FROM BudgetBean WHERE id = ?";
        // Takes a query from Room's pool sized for one argument; it is returned to the pool in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Positions are found by column name, so SELECT * column order does not matter; a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerId");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final BudgetBean _result;
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpLedgerId;
                _tmpLedgerId = _cursor.getLong(_cursorIndexOfLedgerId);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                final int _tmpMonth;
                _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                final String _tmpBudget;
                // budget is a nullable text column, so a SQL NULL stays a null String rather than
                // being read as text.
                if (_cursor.isNull(_cursorIndexOfBudget)) {
                    _tmpBudget = null;
                } else {
                    _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
                }
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final int _tmpIsDel;
                _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
                _result = new BudgetBean(_tmpId, _tmpLedgerId, _tmpYear, _tmpMonth, _tmpBudget, _tmpUpdateTime, _tmpIsDel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // BudgetTagDao.deleteByLedger finds its rows through this table's ledgerId, so it must run
    // before this method for the same ledger or those tag rows are no longer matched.
    @Override
    public void deleteByLedgerId(long ledgerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLedgerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ledgerId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByLedgerId.release(_stmt);
        }
    }

    @Override
    public void delete(BudgetBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds only bean.getId() into DELETE WHERE id = ?; an id with no stored row
            // deletes nothing and raises no error.
            __deletionAdapterOfBudgetBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Updates or deletes an existing row depending on isDel; inserts a missing one unless it is marked deleted
    @Override
    public void upsert(BudgetBean bean) {
        // The lookup is by id alone. Example: id 7 stored and isDel 0 updates row 7; id 7 stored
        // and isDel 1 deletes row 7; id 7 not stored and isDel 1 leaves the table unchanged; id 7
        // not stored and isDel 0 inserts it.
        BudgetBean existing = findById(bean.getId());
        if (existing != null) {
            // Any nonzero isDel counts as deleted.
            if (bean.isDel() == 0) {
                update(bean);
            } else {
                delete(bean);
            }
        } else if (bean.isDel() == 0) {
            insert(bean);
        }
    }

    @Override
    public BudgetBean getByLedgerYearMonth(long ledgerId, int year, int month) {
        // Matches all three of ledger, year and month; LIMIT 1 with no ORDER BY means that if
        // several rows match, the query does not fix which one comes back.
        final String _sql = "SELECT * FROM BudgetBean WHERE ledgerId = ? AND year = ? AND month = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ledgerId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, year);
        _argIndex = 3;
        _statement.bindLong(_argIndex, month);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledgerId");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final BudgetBean _result;
            // No match gives null, so callers must check before using the result.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpLedgerId;
                _tmpLedgerId = _cursor.getLong(_cursorIndexOfLedgerId);
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                final int _tmpMonth;
                _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
                final String _tmpBudget;
                if (_cursor.isNull(_cursorIndexOfBudget)) {
                    _tmpBudget = null;
                } else {
                    _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
                }
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final int _tmpIsDel;
                _tmpIsDel = _cursor.getInt(_cursorIndexOfIsDel);
                _result = new BudgetBean(_tmpId, _tmpLedgerId, _tmpYear, _tmpMonth, _tmpBudget, _tmpUpdateTime, _tmpIsDel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Goes through INSERT OR REPLACE, so an id that is already stored replaces that row instead of
    // failing.
    public void insert(BudgetBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBudgetBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Matches by id; UPDATE OR ABORT throws on a constraint conflict, and endTransaction then
    // rolls back.
    public void update(BudgetBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBudgetBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
