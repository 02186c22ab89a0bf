/*
 * Update adapter that writes id and parentId for the row whose id equals the bean's id. With
 * UPDATE OR ABORT, a constraint conflict stops the statement and throws.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;

public final class AppWidgetDesktopUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppWidgetDesktopBean> {
  public AppWidgetDesktopUpdateAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR ABORT `AppWidgetDesktopBean` SET `id` = ?,`parentId` = ? WHERE `id` = ?";
  }

  /**
   * The id is bound twice: at index 1 as the new value and at index 3 in WHERE, so the key never
   * changes. For example, id 7 rewrites row 7 in place.
   */
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AppWidgetDesktopBean entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getParentId());
    statement.bindLong(3, entity.getId());
  }
}
