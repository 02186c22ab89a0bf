/*
 * Delete adapter for AppWidgetBean that turns a bean into a DELETE keyed on its id and binds
 * nothing else, so any two beans with the same id remove the same row.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetDeleteAdapter extends EntityDeletionOrUpdateAdapter<AppWidgetBean> {
  public AppWidgetDeleteAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `AppWidgetBean` WHERE `id` = ?";
  }

  // Binds the query's only placeholder, the id, at index 1.
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AppWidgetBean entity) {
    statement.bindLong(1, entity.getId());
  }
}
