/*
 * Room data-access interface for tags: a replace-on-conflict insert that returns row ids,
 * single-row lookups by id or by ledger, classify and name, and a delete of every tag.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.List;

@Dao
public interface KeepingTagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertTags(KeepingTagBean... tags);

    /**
     * LIMIT 1 returns one row when several share these values; the result is null when none match.
     */
    @Query("SELECT * FROM KeepingTagBean WHERE ledgerId = :ledgerId AND classify = :classify AND name = :name LIMIT 1")
    KeepingTagBean getByLedgerClassifyName(long ledgerId, long classify, String name);

    @Query("SELECT * FROM KeepingTagBean WHERE id = :id LIMIT 1")
    KeepingTagBean getById(long id);

    @Query("DELETE FROM KeepingTagBean")
    void deleteAll();

}
