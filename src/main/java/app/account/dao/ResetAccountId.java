/*
 * Shared Room statement that moves every KeepingBean row of the bound accountId to accountId 0
 * rather than deleting those rows.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetAccountId extends SharedSQLiteStatement {
    public ResetAccountId(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE KeepingBean SET accountId = 0 WHERE accountId = ?";
    }
}
