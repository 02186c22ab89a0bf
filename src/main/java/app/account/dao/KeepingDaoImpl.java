/*
 * Room data access for the KeepingBean table, covering bulk and per-row inserts, updates, hard and
 * soft deletes, and filtered reads by ledger, account, tag, classify, time range or keyword.
 * Writes go through two entity adapters, a delete adapter and five shared statements, and each
 * write runs in its own transaction that commits only if the statement returns normally. Row reads
 * look up all fourteen columns by name and rebuild KeepingBean objects, with BillPicTypeConverter
 * turning the images column back into a list. The detail reads make two passes over one cursor
 * inside a transaction: the first pass gathers distinct tagIds, fillTags loads those
 * KeepingTagBean rows, and the second pass pairs each entry with its tag. merge chains findById
 * with update or insertBean to reconcile an incoming bean against the local row.
 */
package app.account.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BillPicTypeConverter;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.ArrayList;
import java.util.List;

public final class KeepingDaoImpl implements KeepingDao {
    /**
     * The single database that every adapter, shared statement and query below is bound to; all
     * transactions begin and end on it.
     */
    public final RoomDatabase __db;
    /**
     * Hard-deletes one row by id; used only by deleteBean.
     */
    public final KeepingDeleteAdapter __deleteAdapterOfKeepingBean;
    /**
     * Writes whole beans with replace-on-conflict semantics; shared by insert and insertBean.
     */
    public final EntityInsertionAdapter __insertAdapterOfKeepingBean;
    /**
     * Rewrites every column of the row matching a bean's id; used by update, and through it by
     * markDeleted and merge.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfKeepingBean;
    /**
     * Converts the images list to the single string stored in the images column and back; used by
     * both write adapters and by every full-row read.
     */
    public final BillPicTypeConverter __billPicTypeConverter = new BillPicTypeConverter();
    /**
     * Each shared statement keeps one compiled statement that acquire hands out and release takes
     * back, so each acquire below is paired with a release in a finally block.
     */
    public final ResetAccountId __preparedStmtOfClearAccountId;
    public final DeleteAll __preparedStmtOfDeleteAll;
    public final DeleteByAccountId __preparedStmtOfDeleteByAccountId;
    public final DeleteByImportId __preparedStmtOfDeleteByImportId;
    public final DeleteByLedgerId __preparedStmtOfDeleteByLedgerId;
    public final DeleteByTagId __preparedStmtOfDeleteByTagId;

    public KeepingDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__deleteAdapterOfKeepingBean = new KeepingDeleteAdapter(roomDatabase);
        // Binds fourteen placeholders in the same order as the column list of its query, so
        // reordering one side without the other would write values into the wrong columns.
        this.__insertAdapterOfKeepingBean = new EntityInsertionAdapter<KeepingBean>(roomDatabase) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means a bean whose id already exists replaces that row
                // outright instead of failing, so re-inserting is also a way to overwrite.
                return "INSERT OR REPLACE INTO `KeepingBean` (`id`,`tagId`,`classifyId`,`money`,`time`,`ledgerId`,`accountId`,`desc`,`updateTime`,`editTime`,`sync`,`isDel`,`importId`,`images`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KeepingBean keepingBean) {
                // The nullable string fields id, money and desc bind SQL NULL when absent; the
                // long fields are bound directly, so they can never be NULL through this adapter.
                if (keepingBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, keepingBean.getId());
                }
                supportSQLiteStatement.bindLong(2, keepingBean.getTagId());
                supportSQLiteStatement.bindLong(3, keepingBean.getClassifyId());
                if (keepingBean.getMoney() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, keepingBean.getMoney());
                }
                supportSQLiteStatement.bindLong(5, keepingBean.getTime());
                supportSQLiteStatement.bindLong(6, keepingBean.getLedgerId());
                supportSQLiteStatement.bindLong(7, keepingBean.getAccountId());
                if (keepingBean.getDesc() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, keepingBean.getDesc());
                }
                supportSQLiteStatement.bindLong(9, keepingBean.getUpdateTime());
                supportSQLiteStatement.bindLong(10, keepingBean.getEditTime());
                // The boolean sync is stored as 1 or 0; the readers rebuild it as getInt != 0, so
                // any nonzero stored value reads back as true.
                supportSQLiteStatement.bindLong(11, keepingBean.getSync() ? 1 : 0);
                supportSQLiteStatement.bindLong(12, keepingBean.isDel());
                supportSQLiteStatement.bindLong(13, keepingBean.getImportId());
                // A null result from the converter is stored as NULL, and the readers pass NULL
                // back to stringToList, so both directions go through the same converter.
                String listToString = KeepingDaoImpl.this.__billPicTypeConverter.listToString(keepingBean.getImages());
                if (listToString == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, listToString);
                }
            }
        };
        // Update adapter whose bind mirrors the insert adapter for placeholders 1 to 14 and adds
        // the id again as the WHERE key in placeholder 15.
        this.__updateAdapterOfKeepingBean = new EntityDeletionOrUpdateAdapter<KeepingBean>(roomDatabase) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT touches only the row whose id matches; a bean with an unknown id
                // changes nothing, and a constraint failure aborts just this statement.
                return "UPDATE OR ABORT `KeepingBean` SET `id` = ?,`tagId` = ?,`classifyId` = ?,`money` = ?,`time` = ?,`ledgerId` = ?,`accountId` = ?,`desc` = ?,`updateTime` = ?,`editTime` = ?,`sync` = ?,`isDel` = ?,`importId` = ?,`images` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KeepingBean keepingBean) {
                if (keepingBean.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, keepingBean.getId());
                }
                supportSQLiteStatement.bindLong(2, keepingBean.getTagId());
                supportSQLiteStatement.bindLong(3, keepingBean.getClassifyId());
                if (keepingBean.getMoney() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, keepingBean.getMoney());
                }
                supportSQLiteStatement.bindLong(5, keepingBean.getTime());
                supportSQLiteStatement.bindLong(6, keepingBean.getLedgerId());
                supportSQLiteStatement.bindLong(7, keepingBean.getAccountId());
                if (keepingBean.getDesc() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, keepingBean.getDesc());
                }
                supportSQLiteStatement.bindLong(9, keepingBean.getUpdateTime());
                supportSQLiteStatement.bindLong(10, keepingBean.getEditTime());
                supportSQLiteStatement.bindLong(11, keepingBean.getSync() ? 1 : 0);
                supportSQLiteStatement.bindLong(12, keepingBean.isDel());
                supportSQLiteStatement.bindLong(13, keepingBean.getImportId());
                String listToString = KeepingDaoImpl.this.__billPicTypeConverter.listToString(keepingBean.getImages());
                if (listToString == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, listToString);
                }
                // Placeholder 15 repeats the bean's id, and since SET id uses the same value, an
                // update can never move a row to a different id.
                if (keepingBean.getId() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, keepingBean.getId());
                }
            }
        };
        // Shared statements are only created here; each compiles lazily on first acquire and is
        // then reused.
        this.__preparedStmtOfDeleteAll = new DeleteAll(roomDatabase);
        this.__preparedStmtOfDeleteByLedgerId = new DeleteByLedgerId(roomDatabase);
        this.__preparedStmtOfDeleteByAccountId = new DeleteByAccountId(roomDatabase);
        this.__preparedStmtOfDeleteByTagId = new DeleteByTagId(roomDatabase);
        this.__preparedStmtOfDeleteByImportId = new DeleteByImportId(roomDatabase);
        new MarkDeletedByTagId(roomDatabase);
        new MarkDeletedByImportId(roomDatabase);
        new MarkDeletedByLedgerId(roomDatabase);
        this.__preparedStmtOfClearAccountId = new ResetAccountId(roomDatabase);
    }

    @Override
    public void insert(KeepingBean... keepingBeanArr) {
        // All beans in the array share one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every one of them back. An
        // empty array commits an empty transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfKeepingBean.insert(keepingBeanArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingBean> getBySync(boolean sync) {
        // Returns rows by sync flag with no isDel filter, so soft-deleted rows are included; for
        // example markDeleted leaves a row with isDel 1 and sync false, which getBySync(false)
        // then returns.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE sync = ?", 1);
        acquire.bindLong(1, sync ? 1 : 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are resolved by name once per query, so the order of SELECT * does
            // not matter, but a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
            // The list is presized from the cursor count; an empty result returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the column list of the insert query, with id,
                // money, desc and images kept null when the column is NULL.
                arrayList.add(new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14))));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally keeps both
            // from leaking when row mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<String> getMoneyByClassifyAndTime(long classifyId, long start, long end) {
        // BETWEEN includes both ends: with start 100 and end 200, rows at time 100 and 200 are
        // returned, and start greater than end yields an empty list. Soft-deleted rows are
        // skipped.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT money FROM KeepingBean WHERE isDel = 0 AND classifyId = ? AND time BETWEEN ? AND ?", 3);
        acquire.bindLong(1, classifyId);
        acquire.bindLong(2, start);
        acquire.bindLong(3, end);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            List<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Only money is selected, so it sits at column 0; a NULL money becomes a null
                // element rather than being dropped, so callers summing these strings must handle
                // null.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<KeepingDetailBean> getDetailsByAccountAndTime(long accountId, long start, long end) {
        // Live entries of one account within the inclusive time range, newest first, each paired
        // with its tag.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND accountId = ? AND time BETWEEN ? AND ? ORDER BY time DESC", 3);
        acquire.bindLong(1, accountId);
        acquire.bindLong(2, start);
        acquire.bindLong(3, end);
        this.__db.assertNotSuspendingTransaction();
        // The main query and the tag lookup in fillTags share one transaction, so both reads see
        // the same database state.
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                // Keys are the distinct tagIds of the result, each mapped to null for now; for
                // rows with tagIds 5, 5 and 7 the map holds only 5 and 7, so each tag is loaded
                // once.
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                // Rewinding to position -1 lets the second loop's first moveToNext land on row 0
                // again; without it the loop would see no rows.
                query.moveToPosition(-1);
                // fillTags must run between the two passes: it replaces the null placeholders with
                // loaded tags, which the second pass then reads.
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    // The bean is null only when every one of the fourteen columns is NULL;
                    // otherwise it is built exactly as in getBySync.
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    // A tagId with no matching KeepingTagBean row still maps to null, so the
                    // detail carries a null tag rather than being skipped.
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                // The transaction is marked successful only after every row is mapped; if mapping
                // throws, endTransaction rolls back, which for these reads just ends the
                // transaction.
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingDetailBean> getDetailsByLedgerAndTime(long ledgerId, long start, long end) {
        // Same two-pass read as getDetailsByAccountAndTime, filtered by ledgerId instead of
        // accountId, newest entry first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = ? AND time BETWEEN ? AND ? ORDER BY time DESC", 3);
        acquire.bindLong(1, ledgerId);
        acquire.bindLong(2, start);
        acquire.bindLong(3, end);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                query.moveToPosition(-1);
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<String> getMoneyByAccountId(long accountId) {
        // Money strings of every live entry of one account over all time, in no set order; NULL
        // money becomes a null element.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT money FROM KeepingBean WHERE isDel = 0 AND accountId = ?", 1);
        acquire.bindLong(1, accountId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            List<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public long countByLedgerId(long ledgerId) {
        // Counts only live entries, so soft-deleted rows of the ledger are left out of the total.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM KeepingBean WHERE isDel = 0 AND ledgerId = ?", 1);
        acquire.bindLong(1, ledgerId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // COUNT(*) yields exactly one row even when nothing matches, so the 0L branch covers
            // only a cursor with no rows at all.
            return query.moveToFirst() ? query.getLong(0) : 0L;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<KeepingDetailBean> getDetailsByLedgerTagAndTime(long ledgerId, long tagId, long start, long end) {
        // Filters on both ledgerId and tagId, so every row shares one tagId and the tag map built
        // below holds at most one key.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = ? AND tagId = ? AND time BETWEEN ? AND ? ORDER BY time DESC", 4);
        acquire.bindLong(1, ledgerId);
        acquire.bindLong(2, tagId);
        acquire.bindLong(3, start);
        acquire.bindLong(4, end);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                LongSparseArray longSparseArray = new LongSparseArray();
                // A single key still goes through fillTags, which loads that tag with a
                // one-placeholder IN query.
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                query.moveToPosition(-1);
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingBean> getByLedgerTagAndTime(long ledgerId, long tagId, long start, long end) {
        // Unlike the detail variant, this query has no ORDER BY and no tag lookup, and it runs
        // without a transaction, so rows come back in whatever order SQLite produces.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = ? AND tagId = ? AND time BETWEEN ? AND ?", 4);
        acquire.bindLong(1, ledgerId);
        acquire.bindLong(2, tagId);
        acquire.bindLong(3, start);
        acquire.bindLong(4, end);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteByLedgerId(long ledgerId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins and is released
        // only after endTransaction, so it is never handed to another caller while still running.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByLedgerId.acquire();
        acquire.bindLong(1, ledgerId);
        this.__db.beginTransaction();
        try {
            // Removes the rows outright, including those already soft-deleted; the affected-row
            // count is discarded.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByLedgerId.release(acquire);
        }
    }

    @Override
    public void deleteByAccountId(long accountId) {
        this.__db.assertNotSuspendingTransaction();
        // Hard-deletes every entry of the account, bound the same way as deleteByLedgerId.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByAccountId.acquire();
        acquire.bindLong(1, accountId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByAccountId.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // With no arguments to bind, the statement empties the whole table inside one transaction.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public void clearAccountId(long accountId) {
        this.__db.assertNotSuspendingTransaction();
        // Rows of the given account are reassigned to accountId 0 instead of being deleted; for
        // example with accountId 3 every row holding 3 then holds 0, and passing 0 rewrites 0 rows
        // to 0.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAccountId.acquire();
        acquire.bindLong(1, accountId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAccountId.release(acquire);
        }
    }

    @Override
    public void deleteByTagId(long tagId) {
        this.__db.assertNotSuspendingTransaction();
        // Hard-deletes every entry carrying the given tagId, live or soft-deleted.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByTagId.acquire();
        acquire.bindLong(1, tagId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByTagId.release(acquire);
        }
    }

    @Override
    public void update(KeepingBean keepingBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the bean into the update adapter and runs it; the returned row count is
            // ignored, so updating an id that does not exist passes silently.
            this.__updateAdapterOfKeepingBean.handle(keepingBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingDetailBean> getDetailsPage(long ledgerId, long start, long end, int limit, int offset) {
        // LIMIT and OFFSET apply after sorting by time descending: with limit 20 and offset 40 the
        // call returns the 41st to 60th newest live entries of the ledger in the range.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = ? AND time BETWEEN ? AND ? ORDER BY time DESC LIMIT ? OFFSET ?", 5);
        acquire.bindLong(1, ledgerId);
        acquire.bindLong(2, start);
        acquire.bindLong(3, end);
        // limit and offset are widened to long for binding; a negative LIMIT in SQLite means no
        // limit.
        acquire.bindLong(4, limit);
        acquire.bindLong(5, offset);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                query.moveToPosition(-1);
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingDetailBean> getDetailsByTime(long start, long end) {
        // Same two-pass read without a ledger or account filter, so it spans every live entry in
        // the inclusive time range.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND time BETWEEN ? AND ? ORDER BY time DESC", 2);
        acquire.bindLong(1, start);
        acquire.bindLong(2, end);
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                query.moveToPosition(-1);
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<KeepingDetailBean> searchDetails(String keyword) {
        // The LEFT JOIN keeps entries whose tagId has no tag row; ktb.name is then NULL, so such
        // entries can match only through desc or money. The keyword is wrapped in percent signs,
        // so any % or _ it contains also acts as a wildcard.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT kb.* FROM KeepingBean as kb LEFT JOIN KeepingTagBean as ktb ON kb.tagId = ktb.id WHERE kb.isDel = 0 AND (ktb.name LIKE '%' ||? || '%' OR kb.`desc` LIKE '%' ||? || '%' OR kb.money LIKE '%' ||? || '%') ORDER BY time DESC", 3);
        // The same keyword fills all three placeholders; a null keyword makes each pattern NULL,
        // so no row matches and the list is empty.
        if (keyword == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, keyword);
        }
        if (keyword == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, keyword);
        }
        if (keyword == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, keyword);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Only kb.* is selected, so the cursor columns are the same fourteen as the other
            // detail reads and the same name lookups apply.
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
                LongSparseArray longSparseArray = new LongSparseArray();
                while (query.moveToNext()) {
                    longSparseArray.put(query.getLong(columnIndexOrThrow2), (Object) null);
                }
                query.moveToPosition(-1);
                fillTags(longSparseArray);
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    KeepingBean keepingBean = (query.isNull(columnIndexOrThrow) && query.isNull(columnIndexOrThrow2) && query.isNull(columnIndexOrThrow3) && query.isNull(columnIndexOrThrow4) && query.isNull(columnIndexOrThrow5) && query.isNull(columnIndexOrThrow6) && query.isNull(columnIndexOrThrow7) && query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10) && query.isNull(columnIndexOrThrow11) && query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14)) ? null : new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
                    KeepingTagBean keepingTagBean = (KeepingTagBean) longSparseArray.get(query.getLong(columnIndexOrThrow2));
                    arrayList.add(new KeepingDetailBean(keepingBean, keepingTagBean));
                }
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    // Merges a synced bean: a newer version of a live local row is updated, a deleted one kept
    // as a soft-deleted copy; an unknown id is inserted unless it is already marked deleted.
    @Override
    public void merge(KeepingBean keepingBean) {
        // findById returns the row whatever its isDel value, so a local soft-deleted row counts as
        // existing and stops the insert branch.
        KeepingBean existing = findById(keepingBean.getId());
        // Update only when the local row is live and the incoming updateTime is newer than the
        // local editTime: with local editTime 1000, incoming updateTime 1200 is written and 900 is
        // ignored. A local row with isDel 1 is never overwritten here.
        if (existing != null && existing.isDel() == 0 && keepingBean.getUpdateTime() > existing.getEditTime()) {
            // A remote bean marked deleted is kept too, as a soft-deleted copy, so a later stale
            // copy of the same id is not inserted again.
            update(keepingBean);
        }
        // The two branches are exclusive, since one needs a local row and the other needs none;
        // findById and the write run as separate transactions.
        if (existing == null && keepingBean.isDel() == 0) {
            insertBean(keepingBean);
        }
    }

    @Override
    public List getByLedgerClassifyAndTime(long ledgerId, long start, long end) {
        // The method's parameters cover only ledger and time; the classifyId placeholder is filled
        // in below with a constant rather than from a caller.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = ? AND classifyId = ? AND time BETWEEN ? AND ?", 4);
        acquire.bindLong(1, ledgerId);
        // Placeholder 2 is always 1, so only rows with classifyId 1 are returned, whatever the
        // caller passes.
        acquire.bindLong(2, 1L);
        acquire.bindLong(3, start);
        acquire.bindLong(4, end);
        this.__db.assertNotSuspendingTransaction();
        // Rows come back in no set order, and the result is a raw List of KeepingBean.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public void deleteBean(KeepingBean keepingBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Removes the row with the bean's id outright, unlike markDeleted, which keeps it; a
            // bean whose id is not in the table deletes nothing.
            this.__deleteAdapterOfKeepingBean.handle(keepingBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void markDeleted(KeepingBean keepingBean) {
        // Modifies the caller's bean in place before writing it, so the caller sees isDel 1 and
        // sync false afterwards.
        keepingBean.setDel(1);
        keepingBean.setSync(false);
        // The row stays in the table with isDel 1, so the isDel = 0 queries skip it while
        // getBySync(false) and findById still return it.
        update(keepingBean);
    }

    @Override
    public void deleteByImportId(long importId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByImportId.acquire();
        // Hard-deletes every row carrying the given importId, including soft-deleted ones.
        acquire.bindLong(1, importId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByImportId.release(acquire);
        }
    }

    /**
     * Fills the given map in place: each key is a tag id, and its value becomes the matching
     * KeepingTagBean, or stays null when no tag row has that id.
     */
    public final void fillTags(LongSparseArray<KeepingTagBean> tags) {
        // An empty map issues no query and leaves the map as it is.
        if (tags.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound arguments, so large key sets are loaded in batches
        if (tags.size() > 999) {
            // Keys are copied into batches of 999 and each batch fills itself recursively; for
            // 2100 keys that makes batches of 999, 999 and 102, each of which takes the
            // single-query path below.
            LongSparseArray<KeepingTagBean> batch = new LongSparseArray<>(999);
            int size = tags.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(tags.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    fillTags(batch);
                    // putAll writes the filled batch back into the caller's map; without it the
                    // tags loaded for that batch would be lost.
                    tags.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            // The last, partial batch is flushed here; when the key count is an exact multiple of
            // 999, count is 0 and this step is skipped.
            if (count > 0) {
                fillTags(batch);
                tags.putAll(batch);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`ledgerId`,`name`,`classify`,`iconId`,`icon`,`isDefault` FROM `KeepingTagBean` WHERE `id` IN (");
        int inputSize = tags.size();
        // Appends one comma-separated placeholder per key, so three keys give IN (?,?,?) and the
        // bind count matches inputSize.
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), inputSize);
        int argIndex = 1;
        for (int i = 0; i < tags.size(); i++) {
            // Keys are read in index order, which LongSparseArray keeps sorted ascending; the
            // placeholders are numbered from 1.
            acquire.bindLong(argIndex, tags.keyAt(i));
            argIndex++;
        }
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // A result without an id column returns early, leaving every value null.
            int keyIndex = CursorUtil.getColumnIndex(query, "id");
            if (keyIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long key = query.getLong(keyIndex);
                // Only requested keys are written, so extra rows cannot add new keys to the map.
                if (tags.containsKey(key)) {
                    // Columns are read by position 0 to 6, following the order of the SELECT list
                    // built above, so that list and these positions must change together.
                    tags.put(key, new KeepingTagBean(query.getLong(0), query.getLong(1), query.isNull(2) ? null : query.getString(2), query.getLong(3), query.getLong(4), query.isNull(5) ? null : query.getString(5), query.getInt(6)));
                }
            }
        } finally {
            query.close();
        }
    }

    public KeepingBean findById(String id) {
        // LIMIT 1 returns at most one row; id is matched exactly.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM KeepingBean WHERE id = ? LIMIT 1", 1);
        // A null id binds NULL, and id = NULL is never true, so the lookup returns null.
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "tagId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "classifyId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "money");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "ledgerId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "accountId");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "editTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sync");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isDel");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "importId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "images");
            KeepingBean keepingBean;
            // An empty cursor makes moveToFirst return false, giving null; a found row is mapped
            // like every other full-row read, soft-deleted or not.
            if (query.moveToFirst()) {
                keepingBean = new KeepingBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), this.__billPicTypeConverter.stringToList(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14)));
            } else {
                keepingBean = null;
            }
            return keepingBean;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public void insertBean(KeepingBean keepingBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts one bean in its own transaction through the replace-on-conflict adapter, so
            // an existing id would be overwritten rather than rejected.
            this.__insertAdapterOfKeepingBean.insert(keepingBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
