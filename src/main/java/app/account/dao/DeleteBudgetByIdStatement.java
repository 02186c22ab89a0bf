/*
 * Shared Room statement deleting budget rows by id; the caller binds the id to placeholder 1
 * before executing.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetByIdStatement extends SharedSQLiteStatement {
  public DeleteBudgetByIdStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetBean WHERE id = ?";
  }
}
