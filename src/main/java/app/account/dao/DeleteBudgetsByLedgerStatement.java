/*
 * Shared Room statement removing every budget of one ledger; BudgetDaoImpl.deleteByLedgerId binds
 * the ledger id to placeholder 1 and runs it.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetsByLedgerStatement extends SharedSQLiteStatement {
  public DeleteBudgetsByLedgerStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetBean WHERE ledgerId = ?";
  }
}
