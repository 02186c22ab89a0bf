/*
 * Supplies the reusable statement that deletes all change rows of one account. The caller binds
 * the account id to placeholder 1 before executing it.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountChangeDeleteByAccountStatement extends SharedSQLiteStatement {
    public AccountChangeDeleteByAccountStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AccountChangeBean WHERE accountId = ?";
    }
}
