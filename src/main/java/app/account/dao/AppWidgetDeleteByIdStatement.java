/*
 * Shared statement that deletes the AppWidgetBean row with a given id. After acquire, the caller
 * binds that id at index 1 and then releases the statement when done.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class AppWidgetDeleteByIdStatement extends SharedSQLiteStatement {
  public AppWidgetDeleteByIdStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM AppWidgetBean WHERE id = ?";
    return query;
  }
}
