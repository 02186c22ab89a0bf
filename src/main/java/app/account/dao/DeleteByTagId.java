/*
 * Shared Room statement that deletes the KeepingBean rows whose tagId equals its one bound
 * argument, compiled once and reused.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByTagId extends SharedSQLiteStatement {
    public DeleteByTagId(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM KeepingBean WHERE tagId = ?";
    }
}
