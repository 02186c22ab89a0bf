/*
 * Removes an account change row by id. bind places the bean's id into the single placeholder of
 * the DELETE that createQuery supplies. The DAO's delete method runs this inside its own
 * transaction.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

public final class AccountChangeDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        supportSQLiteStatement.bindLong(1, ((AccountChangeBean) o).getId());
    }

    public AccountChangeDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `AccountChangeBean` WHERE `id` = ?";
    }
}
