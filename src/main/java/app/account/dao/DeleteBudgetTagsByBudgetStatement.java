/*
 * Shared Room statement removing every tag row of one budget; BudgetTagDaoImpl.deleteByBudget
 * binds the budget id to placeholder 1.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetTagsByBudgetStatement extends SharedSQLiteStatement {
  public DeleteBudgetTagsByBudgetStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetTagBean WHERE budgetId = ?";
  }
}
