/*
 * Implements the BudgetTagBean queries on Room. Each of the five delete methods binds at most one
 * id into its own shared statement, runs it inside a transaction and releases the statement in
 * finally. findByBudget maps every matching cursor row into a list, and insertAll writes all beans
 * through the insertion adapter inside one transaction and returns their row ids.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BudgetTagDaoImpl implements BudgetTagDao {
    // Database shared by every statement and adapter built in the constructor.
    public final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so a bean whose id is already stored overwrites that row.
    public final BudgetTagInsertAdapter __insertionAdapterOfBudgetTagBean;

    // Each shared statement is compiled once and cached; acquire and release must bracket every
    // use.
    public final DeleteAllBudgetTagsStatement __preparedStmtOfDeleteAll;

    public final DeleteBudgetTagByIdStatement __preparedStmtOfDeleteById;

    public final DeleteBudgetTagsByBudgetStatement __preparedStmtOfDeleteByBudget;

    public final DeleteBudgetTagsByLedgerStatement __preparedStmtOfDeleteByLedger;

    public final DeleteBudgetTagsByTagStatement __preparedStmtOfDeleteByTag;

    public BudgetTagDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBudgetTagBean = new BudgetTagInsertAdapter(__db);
        // Created but never kept or used
        new BudgetTagDeleteAdapter(__db);
        new BudgetTagUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new DeleteAllBudgetTagsStatement(__db);
        this.__preparedStmtOfDeleteById = new DeleteBudgetTagByIdStatement(__db);
        this.__preparedStmtOfDeleteByBudget = new DeleteBudgetTagsByBudgetStatement(__db);
        this.__preparedStmtOfDeleteByLedger = new DeleteBudgetTagsByLedgerStatement(__db);
        this.__preparedStmtOfDeleteByTag = new DeleteBudgetTagsByTagStatement(__db);
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction inside finally, so it
        // goes back even when the delete throws.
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
    public void deleteByLedger(long ledgerId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLedger.acquire();
        int _argIndex = 1;
        // The single placeholder sits inside the subquery on BudgetBean.ledgerId. Example: ledger
        // 3 owning budgets 10 and 11 removes every tag row whose budgetId is 10 or 11.
        _stmt.bindLong(_argIndex, ledgerId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful did not run, this rolls the delete back.
            __db.endTransaction();
            __preparedStmtOfDeleteByLedger.release(_stmt);
        }
    }

    @Override
    public void deleteById(long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // An id with no stored row removes nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteByTag(long tagId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTag.acquire();
        int _argIndex = 1;
        // Removes the links of one tag across all budgets.
        _stmt.bindLong(_argIndex, tagId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByTag.release(_stmt);
        }
    }

    @Override
    public void deleteByBudget(long budgetId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBudget.acquire();
        int _argIndex = 1;
        // Removes every tag row pointing at this budget; the budget row itself stays.
        _stmt.bindLong(_argIndex, budgetId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByBudget.release(_stmt);
        }
    }

    @Override
    public List<BudgetTagBean> findByBudget(long budgetId) {
        final String _sql = "SELECT * FROM BudgetTagBean WHERE budgetId = ?";
        // Pooled query with one argument, released in finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, budgetId);
        __db.assertNotSuspendingTransaction();
        // false reads the cursor directly rather than copying it first; null gives no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so a table missing any of the four throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBudgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetId");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
            final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
            // Presized to the row count; when nothing matches, the method returns this empty list,
            // never null.
            final List<BudgetTagBean> _result = new ArrayList<BudgetTagBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BudgetTagBean _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpBudgetId;
                _tmpBudgetId = _cursor.getLong(_cursorIndexOfBudgetId);
                final long _tmpTagId;
                _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
                final String _tmpBudget;
                // A SQL NULL budget stays null instead of being read as text.
                if (_cursor.isNull(_cursorIndexOfBudget)) {
                    _tmpBudget = null;
                } else {
                    _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
                }
                _item = new BudgetTagBean(_tmpId, _tmpBudgetId, _tmpTagId, _tmpBudget);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAll(BudgetTagBean... beans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All beans go in within one transaction: if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the rows this call
            // already wrote. Ids come back in argument order.
            List<Long> _result = __insertionAdapterOfBudgetTagBean.insertAndReturnIdsList(beans);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
