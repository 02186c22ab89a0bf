/*
 * Shared Room statement that deletes the KeepingBean rows whose accountId equals its one bound
 * argument, compiled once and reused.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByAccountId extends SharedSQLiteStatement {
    public DeleteByAccountId(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM KeepingBean WHERE accountId = ?";
    }
}
