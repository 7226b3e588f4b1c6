/*
 * A function run on a database connection that does one of two writes; kind records which
 * constructor built it. Kind 0 updates a search_history row with new display text and time and
 * adds one to its use count. Kind 1 reads a song's affinity row by key and writes it back with one
 * more explicit like and the new time, or builds a new row if none is found.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

public final class SearchHistoryTransaction implements Function1 {
  public final String display;
  public final long timestamp;
  /**
   * Holds the query string for kind 0 and the SongAffinityDao for kind 1; invoke casts it to
   * match.
   */
  public final Object extra;
  public final int kind;

  public SearchHistoryTransaction(SongAffinityDao songAffinityDao, String str, long j) {
    this.kind = 1;
    this.extra = songAffinityDao;
    this.display = str;
    this.timestamp = j;
  }

  /**
   * Note the argument order: str is the new display text, and str2 is the query used in the WHERE
   * clause.
   */
  public SearchHistoryTransaction(long j, String str, String str2) {
    this.kind = 0;
    this.display = str;
    this.timestamp = j;
    this.extra = str2;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        String str = this.display;
        long j = this.timestamp;
        String str2 = (String) this.extra;
        // If no row has this query, step changes nothing; this branch never inserts a row.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("\n        UPDATE search_history SET\n          display = ?,\n          last_used = ?,\n          use_count = use_count + 1\n        WHERE query = ?\n      ");
        try {
          prepare.bindText(1, str);
          prepare.bindLong(2, j);
          prepare.bindText(3, str2);
          prepare.step();
        } finally {
          prepare.close();
        }
        break;
      default:
        SongAffinityDao songAffinityDao = (SongAffinityDao) this.extra;
        RoomDatabase db = songAffinityDao.database;
        String str3 = this.display;
        // Read the current row, then write it back with one more use
        SongAffinity songAffinity =
            (SongAffinity) MathUtils2.execute(db, true, false, new KeyedQuery(str3, 5));
        long j2 = this.timestamp;
        // An existing row keeps its other values, with explicitLikes raised by one (4 becomes 5)
        // and the time set to j2. When no row is found, a new one is built for the same key with
        // time j2.
        SongAffinity updated = songAffinity != null
            ? SongAffinity.copy(songAffinity, 0, 0L, 0.0f, 0.0f, 0L, songAffinity.explicitLikes + 1, 0.0f, j2, 1407)
            : new SongAffinity(str3, 0, 0L, 0.0f, 0.0f, 0L, 0L, 1, j2, 1406);
        MathUtils2.execute(db, false, true, new ActionInvoker(songAffinityDao, 9, updated));
        break;
    }
    return Unit.INSTANCE;
  }
}
