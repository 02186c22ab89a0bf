/*
 * Shared Room statement removing every budget link of one tag; BudgetTagDaoImpl.deleteByTag binds
 * the tag id to placeholder 1.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetTagsByTagStatement extends SharedSQLiteStatement {
  public DeleteBudgetTagsByTagStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetTagBean WHERE tagId = ?";
  }
}
