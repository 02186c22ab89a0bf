/*
 * Shared Room statement that empties the BudgetTagBean table; BudgetTagDaoImpl.deleteAll acquires,
 * runs and releases it.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllBudgetTagsStatement extends SharedSQLiteStatement {
  public DeleteAllBudgetTagsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetTagBean";
  }
}
