/*
 * Supplies the reusable statement that empties the AccountChangeBean table, flagged rows included;
 * it takes no parameters.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountChangeDeleteAllStatement extends SharedSQLiteStatement {
    public AccountChangeDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AccountChangeBean";
    }
}
