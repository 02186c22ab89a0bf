/*
 * Shared statement that removes every AppWidgetBean row; callers acquire it, execute it and then
 * release it, so the compiled statement is reused.
 */
package app.account.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class AppWidgetDeleteAllStatement extends SharedSQLiteStatement {
  public AppWidgetDeleteAllStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM AppWidgetBean";
    return query;
  }
}
