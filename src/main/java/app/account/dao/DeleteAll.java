/*
 * Shared Room statement that removes every row of the KeepingBean table; it binds no arguments and
 * is reused between calls.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAll extends SharedSQLiteStatement {
    public DeleteAll(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM KeepingBean";
    }
}
