/*
 * Implements KeepingDeletedDao on top of a RoomDatabase. The constructor creates insert, delete,
 * update and delete-by-id statement objects, but keeps only the delete-all shared statement in a
 * field. deleteAll borrows that statement, runs it inside a transaction and then hands it back.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.KeepingDeletedBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeepingDeletedDaoImpl implements KeepingDeletedDao {
    // Database that every statement here is compiled against and run on.
    public final RoomDatabase __db;

    // Room reuses one compiled statement across calls, handing it out with acquire and taking it
    // back with release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public KeepingDeletedDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // These adapters are built but not kept; only the delete-all statement is used.
        new EntityInsertionAdapter<KeepingDeletedBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `KeepingDeletedBean` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeepingDeletedBean value) {
                // A null id is bound as SQL NULL instead of being passed to bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<KeepingDeletedBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `KeepingDeletedBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeepingDeletedBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Both placeholders get the same id, so this update rewrites the key to its own value.
        new EntityDeletionOrUpdateAdapter<KeepingDeletedBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `KeepingDeletedBean` SET `id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeepingDeletedBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM KeepingDeletedBean WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM KeepingDeletedBean";
            }
        };
    }

    @Override
    public final void deleteAll() {
        // Room check that this blocking call is not being made inside a coroutine-based
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Commits the delete; if executeUpdateDelete throws, this is skipped and
            // endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and returns the statement even when the
            // delete fails, so later deleteAll calls can get it again.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
