/*
 * Shared statement that deletes the AppWidgetDesktopBean row with a given id; the caller binds the
 * id at index 1 between acquire and release.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppWidgetDesktopDeleteByIdStatement extends SharedSQLiteStatement {
  public AppWidgetDesktopDeleteByIdStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM AppWidgetDesktopBean WHERE id = ?";
    return query;
  }
}
