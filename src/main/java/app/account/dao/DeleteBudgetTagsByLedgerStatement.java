/*
 * Shared Room statement removing the tag rows of every budget in one ledger; its subquery reads
 * BudgetBean, so it only finds rows while those budgets still exist.
 */
package app.account.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteBudgetTagsByLedgerStatement extends SharedSQLiteStatement {
  public DeleteBudgetTagsByLedgerStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM BudgetTagBean WHERE budgetId in (SELECT b.id FROM BudgetBean as b WHERE b.ledgerId = ?)";
  }
}
