/*
 * Room data-access interface for KeepingBean entries. Most reads skip rows whose isDel is not 0,
 * and most filter by ledger, account, tag or classify id and by a time range, returning either
 * plain entries or KeepingDetailBean results. Writes cover replace-on-conflict inserts, updates,
 * hard deletes by various ids, and detaching entries from an account. One lookup by sync flag
 * returns rows whatever their isDel value.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import java.util.List;

@Dao
public interface KeepingDao {

    /**
     * REPLACE means an entry whose key already exists overwrites the stored row instead of failing
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KeepingBean... keepings);

    @Update
    void update(KeepingBean keepingBean);

    void markDeleted(KeepingBean keepingBean);

    void merge(KeepingBean keepingBean);

    /**
     * Counts only live entries in one ledger, so soft-deleted rows never raise the total.
     */
    @Query("SELECT COUNT(*) FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId")
    long countByLedgerId(long ledgerId);

    /**
     * Paged, newest first, and BETWEEN includes both ends of the range; for example limit 20 with
     * offset 40 returns entries 41 to 60 of the filtered list.
     */
    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId AND time BETWEEN :startTime AND :endTime ORDER BY time DESC LIMIT :limit OFFSET :offset")
    @Transaction
    List<KeepingDetailBean> getDetailsPage(long ledgerId, long startTime, long endTime, int limit, int offset);

    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    @Transaction
    List<KeepingDetailBean> getDetailsByTime(long startTime, long endTime);

    /**
     * LEFT JOIN keeps entries that have no matching tag row, and each LIKE puts the key between
     * wildcards so it may appear anywhere in the tag name, description or amount. An empty key
     * gives '%%', which matches any non-null value. desc is backquoted because it is an SQL
     * keyword.
     */
    @Query("SELECT kb.* FROM KeepingBean as kb LEFT JOIN KeepingTagBean as ktb ON kb.tagId = ktb.id WHERE kb.isDel = 0 AND (ktb.name LIKE '%' ||:key || '%' OR kb.`desc` LIKE '%' ||:key || '%' OR kb.money LIKE '%' ||:key || '%') ORDER BY time DESC")
    @Transaction
    List<KeepingDetailBean> searchDetails(String key);

    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    @Transaction
    List<KeepingDetailBean> getDetailsByLedgerAndTime(long ledgerId, long startTime, long endTime);

    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId AND tagId = :tagId AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    @Transaction
    List<KeepingDetailBean> getDetailsByLedgerTagAndTime(long ledgerId, long tagId, long startTime, long endTime);

    /**
     * classifyId is fixed to 1 here, and with no ORDER BY the row order is not defined.
     */
    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId AND classifyId = 1 AND time BETWEEN :startTime AND :endTime")
    List<KeepingBean> getByLedgerClassifyAndTime(long ledgerId, long startTime, long endTime);

    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND ledgerId = :ledgerId AND tagId = :tagId AND time BETWEEN :startTime AND :endTime")
    List<KeepingBean> getByLedgerTagAndTime(long ledgerId, long tagId, long startTime, long endTime);

    @Query("SELECT * FROM KeepingBean WHERE isDel = 0 AND accountId = :accountId AND time BETWEEN :startTime AND :endTime ORDER BY time DESC")
    @Transaction
    List<KeepingDetailBean> getDetailsByAccountAndTime(long accountId, long startTime, long endTime);

    /**
     * Returns amounts as raw strings, one per matching row; no summing is done in SQL.
     */
    @Query("SELECT money FROM KeepingBean WHERE isDel = 0 AND classifyId = :classifyId AND time BETWEEN :startTime AND :endTime")
    List<String> getMoneyByClassifyAndTime(long classifyId, long startTime, long endTime);

    @Query("SELECT money FROM KeepingBean WHERE isDel = 0 AND accountId = :accountId")
    List<String> getMoneyByAccountId(long accountId);

    /**
     * Hard delete of every entry, soft-deleted or not.
     */
    @Query("DELETE FROM KeepingBean")
    void deleteAll();

    /**
     * Removes rows outright rather than setting isDel, whatever their current isDel value.
     */
    @Query("DELETE FROM KeepingBean WHERE ledgerId = :ledgerId")
    void deleteByLedgerId(long ledgerId);

    @Query("DELETE FROM KeepingBean WHERE accountId = :accountId")
    void deleteByAccountId(long accountId);

    @Query("DELETE FROM KeepingBean WHERE tagId = :tagId")
    void deleteByTagId(long tagId);

    @Query("DELETE FROM KeepingBean WHERE importId = :importId")
    void deleteByImportId(long importId);

    /**
     * Keeps the entries but resets their account link to 0.
     */
    @Query("UPDATE KeepingBean SET accountId = 0 WHERE accountId = :accountId")
    void clearAccountId(long accountId);

    /**
     * No isDel filter, so soft-deleted rows are returned too.
     */
    @Query("SELECT * FROM KeepingBean WHERE sync = :sync")
    List<KeepingBean> getBySync(boolean sync);

}
