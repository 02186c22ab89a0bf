/*
 * Shared Room statement that soft-deletes KeepingBean rows, setting isDel to 1 on every row with
 * the bound tagId and keeping the rows.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedByTagId extends SharedSQLiteStatement {
    public MarkDeletedByTagId(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE KeepingBean SET isDel = 1 WHERE tagId = ?";
    }
}
