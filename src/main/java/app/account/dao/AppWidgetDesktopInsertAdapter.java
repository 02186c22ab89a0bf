/*
 * Insert adapter for AppWidgetDesktopBean that replaces any row with the same id. nullif turns a
 * bound id of 0 into NULL, so a bean with id 0 is stored without an explicit id.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;

public final class AppWidgetDesktopInsertAdapter extends EntityInsertionAdapter<AppWidgetDesktopBean> {
  public AppWidgetDesktopInsertAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `AppWidgetDesktopBean` (`id`,`parentId`) VALUES (nullif(?, 0),?)";
  }

  /**
   * Index 1 feeds nullif with the id, and index 2 carries parentId.
   */
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AppWidgetDesktopBean entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getParentId());
  }
}
