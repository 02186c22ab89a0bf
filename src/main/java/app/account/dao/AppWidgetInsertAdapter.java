/*
 * Insert adapter for AppWidgetBean that writes all thirteen columns and replaces any existing row
 * with the same id. The first placeholder is wrapped in nullif, so an id of 0 is stored as NULL
 * and a bean without an id yet is never written with key 0.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetInsertAdapter extends EntityInsertionAdapter<AppWidgetBean> {
  public AppWidgetInsertAdapter(@NonNull final RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR REPLACE INTO `AppWidgetBean` (`id`,`specs`,`storeId`,`isVip`,`title`,`background`,`backgroundColor`,`image`,`icon`,`color`,`style`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Binding indexes follow the column list in the query, from 1 for id to 13 for updateTime;
  // reordering one side without the other writes values into the wrong columns. Each String field
  // is checked for null and bound with bindNull, so a missing value is stored as NULL. Int and
  // long fields are bound directly.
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
    // isVip is numeric here and is stored as a number through bindLong.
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
  }
}
