/*
 * Delete adapter for AppWidgetDesktopBean keyed on id alone. parentId plays no part in the match,
 * so the row with the bean's id is removed whatever its parent.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;

public final class AppWidgetDesktopDeleteAdapter extends EntityDeletionOrUpdateAdapter<AppWidgetDesktopBean> {
  public AppWidgetDesktopDeleteAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `AppWidgetDesktopBean` WHERE `id` = ?";
  }

  /**
   * Binds the id at index 1, the query's only placeholder.
   */
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AppWidgetDesktopBean entity) {
    statement.bindLong(1, entity.getId());
  }
}
