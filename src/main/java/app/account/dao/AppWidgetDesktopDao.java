/*
 * Room DAO declaration for AppWidgetDesktopBean rows, which are looked up and deleted by id,
 * replaced on insert and read all at once.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;

import java.util.List;

@Dao
public interface AppWidgetDesktopDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM AppWidgetDesktopBean WHERE id = :id")
    AppWidgetDesktopBean getById(long id);

    @Query("DELETE FROM AppWidgetDesktopBean WHERE id = :id")
    void deleteById(long id);

    @Query("DELETE FROM AppWidgetDesktopBean")
    void deleteAll();

    @Update
    void update(AppWidgetDesktopBean appWidgetBean);

    /**
     * Replaces any row whose id is already present, and returns one row id per bean in argument
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(AppWidgetDesktopBean... appWidgetBean);

    @Query("SELECT * FROM AppWidgetDesktopBean")
    List<AppWidgetDesktopBean> getAll();

}
