/*
 * Inserts a whole BudgetTagBean row for Room with INSERT OR REPLACE, so a row whose key conflicts
 * is removed and the new one written in its place.
 */
package app.account.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

public final class BudgetTagInsertAdapter extends EntityInsertionAdapter<BudgetTagBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetTagBean entity) {
    // Indexes 1 to 4 must follow the column order in createQuery.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getBudgetId());
    statement.bindLong(3, entity.getTagId());
    // A null budget becomes SQL NULL.
    if (entity.getBudget() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBudget());
    }
  }

  public BudgetTagInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `BudgetTagBean` (`id`,`budgetId`,`tagId`,`budget`) VALUES (?,?,?,?)";
  }
}
