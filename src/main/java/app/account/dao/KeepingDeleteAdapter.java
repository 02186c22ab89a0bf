/*
 * Room adapter that hard-deletes the single KeepingBean row whose id column equals the id of the
 * bean passed to it.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.KeepingBean;

public final class KeepingDeleteAdapter extends EntityDeletionOrUpdateAdapter<KeepingBean> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `KeepingBean` WHERE `id` = ?";
    }

    public KeepingDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the bean's id as the only argument; a null id binds NULL, which matches no row, so
     * nothing is deleted.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, KeepingBean bean) {
        if (bean.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bean.getId());
        }
    }
}
