/*
 * Binds a SearchHistoryEntity into Room's insert statement for search_history, in column order
 * query, display, last_used, use_count. Because of INSERT OR IGNORE, an insert that would break a
 * constraint leaves the existing row unchanged. The UPDATE in SearchHistoryTransaction is the code
 * that raises use_count.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SearchHistoryInsertAdapter extends EntityInsertAdapter {
  @Override
  public final void bind(SQLiteStatement statement, Object entity) {
    SearchHistoryEntity value = (SearchHistoryEntity) entity;
    statement.bindText(1, value.query);
    statement.bindText(2, value.display);
    statement.bindLong(3, value.lastUsed);
    // useCount, an int, is widened to long for bindLong.
    statement.bindLong(4, value.useCount);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `search_history` (`query`,`display`,`last_used`,`use_count`) VALUES (?,?,?,?)";
  }
}
