/*
 * Rewrites every column of one BudgetTagBean row for Room, matching it by id.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

public final class BudgetTagUpdateAdapter extends EntityDeletionOrUpdateAdapter<BudgetTagBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetTagBean entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getBudgetId());
    statement.bindLong(3, entity.getTagId());
    if (entity.getBudget() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getBudget());
    }
    // Index 5 is the WHERE id, so the same id fills both the SET and the match; a bean whose id
    // has no row updates nothing.
    statement.bindLong(5, entity.getId());
  }

  public BudgetTagUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict fail the statement instead of replacing rows.
    return "UPDATE OR ABORT `BudgetTagBean` SET `id` = ?,`budgetId` = ?,`tagId` = ?,`budget` = ? WHERE `id` = ?";
  }
}
