/*
 * Room data-access interface that empties the KeepingDeletedBean table.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface KeepingDeletedDao {

    @Query("DELETE FROM KeepingDeletedBean")
    void deleteAll();

}
