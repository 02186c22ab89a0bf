/*
 * Shared statement that removes every AppWidgetDesktopBean row; it is acquired, executed and
 * released by the caller, so the compiled form is reused.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppWidgetDesktopDeleteAllStatement extends SharedSQLiteStatement {
  public AppWidgetDesktopDeleteAllStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM AppWidgetDesktopBean";
    return query;
  }
}
