/*
 * Room DAO over the AccountChangeBean table. Plain writes replace on conflict. Only
 * getByAccountAndTimeRange and getOffsetMoneysByAccountId filter out soft-deleted rows (isDel =
 * 0); getById and getBySync return deleted rows as well. getOffsetMoneysByAccountId returns the
 * amounts as text, so any summing is left to the caller.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;

import java.util.List;

@Dao
public interface AccountChangeDao {

    /**
     * REPLACE means inserting a bean whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccountChangeBean bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(AccountChangeBean... beans);

    @Update
    void update(AccountChangeBean bean);

    @Delete
    void delete(AccountChangeBean bean);

    @Query("DELETE FROM AccountChangeBean")
    void deleteAll();

    @Query("DELETE FROM AccountChangeBean WHERE accountId = :accountId")
    void deleteByAccountId(long accountId);

    @Query("SELECT * FROM AccountChangeBean WHERE id = :id LIMIT 1")
    AccountChangeBean getById(long id);

    /**
     * The time range is inclusive at both ends, the newest updateTime comes first, and rows with
     * isDel set are left out.
     */
    @Transaction
    @Query("SELECT * FROM AccountChangeBean WHERE isDel = 0 AND accountId = :accountId AND updateTime BETWEEN :startTime AND :endTime ORDER BY updateTime DESC")
    List<AccountChangeBean> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    @Query("SELECT * FROM AccountChangeBean WHERE sync = :sync")
    List<AccountChangeBean> getBySync(boolean sync);

    @Query("SELECT offsetMoney FROM AccountChangeBean WHERE isDel = 0 AND accountId = :accountId")
    List<String> getOffsetMoneysByAccountId(long accountId);

    void merge(AccountChangeBean bean);

    void markDeleted(AccountChangeBean bean);
}
