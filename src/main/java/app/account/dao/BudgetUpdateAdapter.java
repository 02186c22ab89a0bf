/*
 * Rewrites all seven columns of one BudgetBean row for Room, found by its id; BudgetDaoImpl.update
 * runs it inside a transaction.
 */
package app.account.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.BudgetBean;

public final class BudgetUpdateAdapter extends EntityDeletionOrUpdateAdapter<BudgetBean> {
  @Override
  public void bind(SupportSQLiteStatement statement, BudgetBean entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getLedgerId());
    statement.bindLong(3, entity.getYear());
    statement.bindLong(4, entity.getMonth());
    if (entity.getBudget() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBudget());
    }
    statement.bindLong(6, entity.getUpdateTime());
    statement.bindLong(7, entity.isDel());
    // Placeholder 8 is the WHERE id while 1 to 7 follow the SET order, so id is bound twice with
    // the same value.
    statement.bindLong(8, entity.getId());
  }

  public BudgetUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT fails the statement on a constraint conflict, which throws and lets the caller's
    // transaction roll back.
    return "UPDATE OR ABORT `BudgetBean` SET `id` = ?,`ledgerId` = ?,`year` = ?,`month` = ?,`budget` = ?,`updateTime` = ?,`isDel` = ? WHERE `id` = ?";
  }
}
