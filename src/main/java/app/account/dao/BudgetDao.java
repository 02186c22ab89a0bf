/*
 * Room DAO declaration for BudgetBean rows, which are removed by entity or by ledger and looked up
 * by ledger, year and month.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.bravivan.chacha.mvvm.model.bean.BudgetBean;

@Dao
public interface BudgetDao {

    void insert(BudgetBean budget);

    void upsert(BudgetBean budget);

    /**
     * Removes the row that matches the bean's primary key.
     */
    @Delete
    void delete(BudgetBean budget);

    @Query("DELETE FROM BudgetBean")
    void deleteAll();

    @Query("DELETE FROM BudgetBean WHERE ledgerId = :ledgerId")
    void deleteByLedgerId(long ledgerId);

    /**
     * LIMIT 1 makes this return at most one budget, or null when none matches.
     */
    @Query("SELECT * FROM BudgetBean WHERE ledgerId = :ledgerId AND year = :year AND month = :month LIMIT 1")
    BudgetBean getByLedgerYearMonth(long ledgerId, int year, int month);

}
