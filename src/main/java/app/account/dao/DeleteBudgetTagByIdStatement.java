/*
 * Shared Room statement deleting tag rows by id; BudgetTagDaoImpl.deleteById binds the id to
 * placeholder 1 and runs it.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetTagByIdStatement extends SharedSQLiteStatement {
  public DeleteBudgetTagByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetTagBean WHERE id = ?";
  }
}
