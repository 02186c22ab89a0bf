/*
 * Declares Room data access for transfer records, each linking an outgoing account (outAccountId)
 * and an incoming account (enterAccountId). Outgoing amounts come back negated with the service
 * charge added, so money 100 with serviceCharge 2 reads as -102, while incoming amounts come back
 * as stored. Reads skip rows with isDel = 1, except getBySync. markDeleted only sets that flag and
 * leaves sync as it was, while deleteByAccountId and deleteAll remove rows outright.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;

import java.util.List;

@Dao
public interface AccountTransferDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccountTransferBean bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(AccountTransferBean... beans);

    @Update
    void update(AccountTransferBean bean);

    @Delete
    void delete(AccountTransferBean bean);

    /**
     * 获取转出账户的金额，取反
     */
    @Query("SELECT -(money + serviceCharge) FROM AccountTransferBean WHERE isDel = 0 AND outAccountId = :accountId")
    List<String> getOutgoingAmountsByAccountId(final long accountId);

    /**
     * 获取转入账户的字符串金额列表
     */
    @Query("SELECT money FROM AccountTransferBean WHERE isDel = 0 AND enterAccountId = :accountId")
    List<String> getMoneysByEnterAccountId(long accountId);

    /**
     * 账户转账
     */
    @Transaction
    @Query("SELECT * FROM AccountTransferBean WHERE isDel = 0 AND (outAccountId = :accountId OR enterAccountId = :accountId) AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    List<AccountTransferBean> getByAccountAndTimeRange(long accountId, long startTime, long endTime);

    /**
     * 标记删除
     */
    @Query("UPDATE AccountTransferBean SET isDel = 1 WHERE id IN (:id)")
    void markDeleted(String... id);

    /**
     * Removes transfers where the account is on either side, including flagged ones.
     */
    @Query("DELETE FROM AccountTransferBean WHERE outAccountId = :accountId OR enterAccountId = :accountId")
    void deleteByAccountId(long accountId);

    @Query("DELETE FROM AccountTransferBean")
    void deleteAll();

    /**
     * 按同步状态获取数据
     */
    @Query("SELECT * FROM AccountTransferBean WHERE sync = :sync")
    List<AccountTransferBean> getBySync(boolean sync);

    /**
     * Unlike getById in the account change DAO, a flagged transfer is hidden here and the method
     * returns null.
     */
    @Query("SELECT * FROM AccountTransferBean WHERE isDel = 0 AND id = :id LIMIT 1")
    AccountTransferBean getById(String id);
}
