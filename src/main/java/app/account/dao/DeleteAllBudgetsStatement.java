/*
 * Shared Room statement that empties the BudgetBean table; BudgetDaoImpl.deleteAll acquires, runs
 * and releases it with no arguments.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBudgetsStatement extends SharedSQLiteStatement {
  public DeleteAllBudgetsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetBean";
  }
}
