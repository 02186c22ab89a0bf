/*
 * Inserts a full BudgetBean row for Room, replacing any stored row with the same key.
 */
package app.account.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetBean;

public final class BudgetInsertAdapter extends EntityInsertionAdapter<BudgetBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetBean entity) {
    // Placeholder indexes follow the column list in createQuery; reordering one without the other
    // writes values into the wrong columns.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getLedgerId());
    statement.bindLong(3, entity.getYear());
    statement.bindLong(4, entity.getMonth());
    // A null budget is written as SQL NULL because bindString does not accept null.
    if (entity.getBudget() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBudget());
    }
    statement.bindLong(6, entity.getUpdateTime());
    statement.bindLong(7, entity.isDel());
  }

  public BudgetInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `BudgetBean` (`id`,`ledgerId`,`year`,`month`,`budget`,`updateTime`,`isDel`) VALUES (?,?,?,?,?,?,?)";
  }
}
