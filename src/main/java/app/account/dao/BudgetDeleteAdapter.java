/*
 * Deletes one BudgetBean row by primary key for Room: createQuery supplies the SQL and bind fills
 * its single placeholder from the entity's id, ignoring every other field.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetBean;

public final class BudgetDeleteAdapter extends EntityDeletionOrUpdateAdapter<BudgetBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetBean entity) {
    statement.bindLong(1, entity.getId());
  }

  public BudgetDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `BudgetBean` WHERE `id` = ?";
  }
}
