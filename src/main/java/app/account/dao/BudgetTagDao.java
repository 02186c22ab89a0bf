/*
 * Declares the Room queries on BudgetTagBean: five deletes by different keys, one lookup by budget
 * and a bulk insert that replaces rows on conflict.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;

import java.util.List;

@Dao
public interface BudgetTagDao {

    @Query("DELETE FROM BudgetTagBean")
    void deleteAll();

    /**
     * Finds the tag rows through BudgetBean.ledgerId, so it must run while that ledger's budgets
     * still exist; once they are deleted the subquery matches nothing.
     */
    @Query("DELETE FROM BudgetTagBean WHERE budgetId in (SELECT b.id FROM BudgetBean as b WHERE b.ledgerId = :ledgerId)")
    void deleteByLedger(long ledgerId);

    @Query("DELETE FROM BudgetTagBean WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM BudgetTagBean WHERE tagId = :tagId")
    void deleteByTag(long tagId);

    @Query("DELETE FROM BudgetTagBean WHERE budgetId = :budgetId")
    void deleteByBudget(long budgetId);

    @Query("SELECT * FROM BudgetTagBean WHERE budgetId = :budgetId")
    List<BudgetTagBean> findByBudget(long budgetId);

    /**
     * Returns the row id of each bean in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(BudgetTagBean... beans);
}
