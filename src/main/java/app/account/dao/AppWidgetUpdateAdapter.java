/*
 * Update adapter that rewrites every column of the AppWidgetBean row whose id matches the bean. It
 * uses UPDATE OR ABORT, so a constraint conflict stops the statement and throws instead of being
 * skipped.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppWidgetBean> {
  public AppWidgetUpdateAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR ABORT `AppWidgetBean` SET `id` = ?,`specs` = ?,`storeId` = ?,`isVip` = ?,`title` = ?,`background` = ?,`backgroundColor` = ?,`image` = ?,`icon` = ?,`color` = ?,`style` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?";
  }

  // Binds indexes 1 to 13 the same way as the insert adapter, then binds the id again at 14 for
  // the WHERE clause. Because index 1 sets id to that same value, the key stays as it is; for
  // example, a bean with id 42 touches only row 42. Null strings bind NULL and so clear those
  // columns.
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AppWidgetBean entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getSpecs() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSpecs());
    }
    if (entity.getStoreId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getStoreId());
    }
    statement.bindLong(4, entity.isVip());
    if (entity.getTitle() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTitle());
    }
    statement.bindLong(6, entity.getBackground());
    statement.bindLong(7, entity.getBackgroundColor());
    statement.bindLong(8, entity.getImage());
    statement.bindLong(9, entity.getIcon());
    if (entity.getColor() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getColor());
    }
    if (entity.getStyle() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStyle());
    }
    statement.bindLong(12, entity.getCreateTime());
    statement.bindLong(13, entity.getUpdateTime());
    // Must stay the last binding, matching the single placeholder in the WHERE clause.
    statement.bindLong(14, entity.getId());
  }
}
