/*
 * Rewrites an existing row from an AccountChangeBean. Placeholders 1 to 7 set every column, and
 * placeholder 8 holds the id matched by the WHERE clause. Binding the same id into both keeps it
 * unchanged, and OR ABORT makes a constraint failure abort the statement.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

public final class AccountChangeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final AccountChangeBean accountChangeBean = (AccountChangeBean) o;
        supportSQLiteStatement.bindLong(1, accountChangeBean.getId());
        supportSQLiteStatement.bindLong(2, accountChangeBean.getAccountId());
        // A null text field is bound as SQL NULL, so an update can clear money or offsetMoney.
        if (accountChangeBean.getMoney() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, accountChangeBean.getMoney());
        }
        if (accountChangeBean.getOffsetMoney() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, accountChangeBean.getOffsetMoney());
        }
        supportSQLiteStatement.bindLong(5, accountChangeBean.getUpdateTime());
        supportSQLiteStatement.bindLong(6, accountChangeBean.getSync() ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, accountChangeBean.isDel());
        // Must stay last, because it fills the final ? in WHERE `id` = ?; a bean whose id has no
        // row updates nothing.
        supportSQLiteStatement.bindLong(8, accountChangeBean.getId());
    }

    public AccountChangeUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `AccountChangeBean` SET `id` = ?,`accountId` = ?,`money` = ?,`offsetMoney` = ?,`updateTime` = ?,`sync` = ?,`isDel` = ? WHERE `id` = ?";
    }
}
