/*
 * Stores and reads account change records in the Room table AccountChangeBean. Each write goes
 * through one of the adapter or shared-statement helpers built in the constructor and runs in its
 * own transaction, which is kept only if setTransactionSuccessful runs before endTransaction.
 * Reads bind their arguments into a RoomSQLiteQuery and map each cursor row into an
 * AccountChangeBean column by column. The cursor and the query are released in a finally block.
 * Deletion is usually a flag: markDeleted sets isDel and clears sync. The time-range list and the
 * offset list skip flagged rows, while getById and getBySync return them, and merge relies on that
 * to compare update times.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state kept between calls is the database handle and the helper objects. These are
 * created once here and reused by every call.
 */
public final class AccountChangeDaoImpl implements AccountChangeDao {
    /**
     * Every helper and query runs against this database, and its begin, success and end calls
     * frame each write.
     */
    public final RoomDatabase __db;
    /**
     * Binds all seven columns into an INSERT OR REPLACE, so inserting an id that already exists
     * overwrites that row instead of failing.
     */
    public final AccountChangeInsertAdapter __insertionAdapterOfAccountChangeBean;
    public final AccountChangeDeleteAdapter __deletionAdapterOfAccountChangeBean;
    /**
     * Matches rows by id, so a bean whose id has no stored row changes nothing.
     */
    public final AccountChangeUpdateAdapter __updateAdapterOfAccountChangeBean;
    /**
     * Compiled once and handed out through acquire and release, so every acquire must be paired
     * with a release.
     */
    public final AccountChangeDeleteAllStatement __preparedStmtOfDeleteAll;
    public final AccountChangeDeleteByAccountStatement __preparedStmtOfDeleteByAccountId;

    public AccountChangeDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountChangeBean = new AccountChangeInsertAdapter(__db);
        this.__deletionAdapterOfAccountChangeBean = new AccountChangeDeleteAdapter(__db);
        this.__updateAdapterOfAccountChangeBean = new AccountChangeUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new AccountChangeDeleteAllStatement(__db);
        this.__preparedStmtOfDeleteByAccountId = new AccountChangeDeleteByAccountStatement(__db);
    }

    /**
     * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * insert back.
     */
    public final void insert(final AccountChangeBean accountChangeBean) {
        // Room's guard against running this blocking call inside a suspending transaction; the
        // other methods start with the same check.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAccountChangeBean.insert(accountChangeBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertAll(final AccountChangeBean... array) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All beans of the array go in one transaction, so a failure part way through also
            // rolls back the rows already written.
            this.__insertionAdapterOfAccountChangeBean.insert(array);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void update(final AccountChangeBean accountChangeBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Overwrites every column of the row with the bean's id, including isDel and sync;
            // updateTime is stored as given, not refreshed.
            this.__updateAdapterOfAccountChangeBean.handle(accountChangeBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void delete(final AccountChangeBean accountChangeBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Removes the row outright by id, unlike markDeleted, which keeps the row with isDel
            // set.
            this.__deletionAdapterOfAccountChangeBean.handle(accountChangeBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back to the helper even when the delete throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row, including flagged ones.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public final void deleteByAccountId(final long n) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByAccountId.acquire();
        // Placeholder 1 is the account id; matching rows are removed whether or not isDel is set.
        acquire.bindLong(1, n);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByAccountId.release(acquire);
        }
    }

    /**
     * Returns null when no row has the id. There is no isDel filter, so a flagged row is still
     * returned, and merge needs that to find it.
     */
    public final AccountChangeBean getById(final long n) {
        AccountChangeBean accountChangeBean = null;
        String string = null;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AccountChangeBean WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, n);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are looked up by name rather than assumed, and the lookup throws if a
            // column is missing from the result.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "money");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "offsetMoney");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            // On an empty result moveToFirst is false and the method returns null.
            if (query.moveToFirst()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                final long long2 = query.getLong(columnIndexOrThrow2);
                String string2;
                // money and offsetMoney may be SQL NULL, which is turned into a Java null rather
                // than read as a string.
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                if (!query.isNull(columnIndexOrThrow4)) {
                    string = query.getString(columnIndexOrThrow4);
                }
                // sync is stored as an integer and read back as true for any non-zero value; isDel
                // stays an int.
                accountChangeBean = new AccountChangeBean(long1, long2, string2, string, query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7));
            }
            return accountChangeBean;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<AccountChangeBean> getByAccountAndTimeRange(final long n, final long n2, final long n3) {
        // BETWEEN includes both ends: with start 100 and end 200, rows stamped 100 and 200 are
        // both returned, newest first; a start greater than the end gives an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AccountChangeBean WHERE isDel = 0 AND accountId = ? AND updateTime BETWEEN ? AND ? ORDER BY updateTime DESC", 3);
        acquire.bindLong(1, n);
        acquire.bindLong(2, n2);
        acquire.bindLong(3, n3);
        this.__db.assertNotSuspendingTransaction();
        // Unlike the other reads, this one runs inside a transaction. The inner finally closes the
        // cursor before the outer finally ends the transaction.
        this.__db.beginTransaction();
        try {
            final Cursor query = DBUtil.query(this.__db, acquire, false, null);
            try {
                final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "money");
                final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "offsetMoney");
                final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                // getCount only presizes the list; rows are still added one by one below.
                final ArrayList<AccountChangeBean> list = new ArrayList<AccountChangeBean>(query.getCount());
                while (query.moveToNext()) {
                    final long long1 = query.getLong(columnIndexOrThrow);
                    final long long2 = query.getLong(columnIndexOrThrow2);
                    String string;
                    if (query.isNull(columnIndexOrThrow3)) {
                        string = null;
                    } else {
                        string = query.getString(columnIndexOrThrow3);
                    }
                    String string2;
                    if (query.isNull(columnIndexOrThrow4)) {
                        string2 = null;
                    } else {
                        string2 = query.getString(columnIndexOrThrow4);
                    }
                    list.add(new AccountChangeBean(long1, long2, string, string2, query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7)));
                }
                this.__db.setTransactionSuccessful();
                return list;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final List<AccountChangeBean> getBySync(final boolean b) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AccountChangeBean WHERE sync = ?", 1);
        // The flag is bound as 1 or 0. There is no isDel filter, so flagged rows waiting to be
        // synced are included.
        acquire.bindLong(1, b ? 1L : 0L);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "money");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "offsetMoney");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            final ArrayList<AccountChangeBean> list = new ArrayList<AccountChangeBean>(query.getCount());
            while (query.moveToNext()) {
                final long long1 = query.getLong(columnIndexOrThrow);
                final long long2 = query.getLong(columnIndexOrThrow2);
                String string;
                if (query.isNull(columnIndexOrThrow3)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow3);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow4);
                }
                list.add(new AccountChangeBean(long1, long2, string, string2, query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7)));
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final List<String> getOffsetMoneysByAccountId(final long n) {
        // Only offsetMoney is selected, so the value is in the cursor's sole column at index 0. A
        // row with NULL offsetMoney adds a null entry.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT offsetMoney FROM AccountChangeBean WHERE isDel = 0 AND accountId = ?", 1);
        acquire.bindLong(1, n);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final ArrayList<String> list = new ArrayList<String>(query.getCount());
            while (query.moveToNext()) {
                String string;
                if (query.isNull(0)) {
                    string = null;
                } else {
                    string = query.getString(0);
                }
                list.add(string);
            }
            return list;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Applies an incoming record: a newer version updates or removes the stored row,
     * an unknown non-deleted record is inserted.
     */
    @Override
    public final void merge(final AccountChangeBean accountChangeBean) {
        // Looks up the id including flagged rows, so a locally flagged record still counts as
        // existing.
        final AccountChangeBean existing = getById(accountChangeBean.getId());
        // Only a strictly newer record wins: with a stored updateTime of 100, an incoming 150
        // updates the row, while an incoming 100 or 80 leaves it alone.
        if (existing != null && accountChangeBean.getUpdateTime() > existing.getUpdateTime()) {
            // A newer incoming record with isDel set is kept too, as a soft-deleted copy, so a
            // later stale copy of the same id is not inserted again.
            update(accountChangeBean);
        }
        // An unknown id that arrives with isDel non-zero is dropped rather than inserted.
        if (existing == null && accountChangeBean.isDel() == 0) {
            insert(accountChangeBean);
        }
    }

    /**
     * Soft-deletes the record and flags it for syncing.
     */
    @Override
    public final void markDeleted(final AccountChangeBean accountChangeBean) {
        // Changes the caller's bean in place, then writes it by id; updateTime is left unchanged.
        accountChangeBean.setDel(1);
        accountChangeBean.setSync(false);
        update(accountChangeBean);
    }
}
