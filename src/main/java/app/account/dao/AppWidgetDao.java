/*
 * Room DAO for AppWidgetBean rows. insert replaces any row with the same key and returns its row
 * id, and getBySpecs lists the widgets of one specs value, most recently updated first.
 */
package app.account.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

import java.util.List;

@Dao
public interface AppWidgetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AppWidgetBean bean);

    @Delete
    void delete(AppWidgetBean bean);

    @Update
    void update(AppWidgetBean bean);

    @Query("DELETE FROM AppWidgetBean")
    void deleteAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM AppWidgetBean WHERE id = :id")
    AppWidgetBean getById(long id);

    @Query("SELECT * FROM AppWidgetBean WHERE specs = :specs ORDER BY updateTime DESC")
    List<AppWidgetBean> getBySpecs(String specs);
}
