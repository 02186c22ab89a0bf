/*
 * Shared Room statement that soft-deletes KeepingBean rows, setting isDel to 1 on every row with
 * the bound importId and keeping the rows.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDeletedByImportId extends SharedSQLiteStatement {
    public MarkDeletedByImportId(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE KeepingBean SET isDel = 1 WHERE importId = ?";
    }
}
