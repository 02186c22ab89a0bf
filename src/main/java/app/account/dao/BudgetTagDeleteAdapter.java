/*
 * Deletes one BudgetTagBean row by id for Room; bind fills the only placeholder of createQuery
 * with the entity's id and ignores its budgetId, tagId and budget fields.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

public final class BudgetTagDeleteAdapter extends EntityDeletionOrUpdateAdapter<BudgetTagBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetTagBean entity) {
    statement.bindLong(1, entity.getId());
  }

  public BudgetTagDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `BudgetTagBean` WHERE `id` = ?";
  }
}
