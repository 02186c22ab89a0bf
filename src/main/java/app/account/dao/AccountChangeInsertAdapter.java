/*
 * Writes an AccountChangeBean as a row. bind copies its seven fields into placeholders 1 to 7, in
 * the same order as the column list in createQuery. Because the statement is INSERT OR REPLACE, a
 * row with the same id is replaced.
 */
package app.account.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

public final class AccountChangeInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final AccountChangeBean accountChangeBean = (AccountChangeBean) o;
        supportSQLiteStatement.bindLong(1, accountChangeBean.getId());
        supportSQLiteStatement.bindLong(2, accountChangeBean.getAccountId());
        // A null money or offsetMoney is bound as SQL NULL, which the DAO's reads turn back into
        // null.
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
        // sync is stored as 1 or 0, and isDel is written unchanged.
        supportSQLiteStatement.bindLong(6, accountChangeBean.getSync() ? 1L : 0L);
        supportSQLiteStatement.bindLong(7, accountChangeBean.isDel());
    }

    public AccountChangeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AccountChangeBean` (`id`,`accountId`,`money`,`offsetMoney`,`updateTime`,`sync`,`isDel`) VALUES (?,?,?,?,?,?,?)";
    }
}
