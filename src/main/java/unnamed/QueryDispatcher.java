/*
 * Packs many small callbacks into one Function1, choosing the behaviour by a classId fixed at
 * construction. Each call to invoke runs exactly one branch of a switch and returns its result.
 * Some branches start or resume playback through the static service and store in
 * PlaybackQueueControls. Others read one Room table from an SQLiteConnection into a list of row
 * objects, project fields from a QueueSnapshot or model object, test a value, or prune search
 * history. No state is kept between calls. Any throwable from a branch leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import androidx.appcompat.widget.ActionMenuView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.SearchHeader;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QueryDispatcher implements Function1 {
   /**
    * Chosen once per instance. Any value other than 0 to 28, such as 29 or -1, falls to the
    * default branch, which treats the argument as an Album and returns its title.
    */
   public final int classId;

   public QueryDispatcher(int i) {
      this.classId = i;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         // Only case 8 reads this flag; the other branches ignore it.
         boolean matches = false;
         switch(this.classId) {
            case 0: {
               Album album = (Album)obj;
               TimerViewModel state = PlaybackQueueControls.store;
               // Starts playback of the album's song list at index 0.
               PlaybackQueueControls.playSongs(album.getSongs(), 0, true);
               obj = Unit.INSTANCE;
               break;
            }
            case 1: {
               int position = (Integer)obj;
               TimerViewModel state = PlaybackQueueControls.store;
               MusicService service = PlaybackQueueControls.service;
               // If no service is available the jump is skipped, but the resume check below still
               // runs.
               if (service != null) {
                  service.playAt(position);
               }
               // Resume is requested only when playback is not already running. The service field
               // is read again here rather than reusing the earlier local.
               if (!PlaybackQueueControls.isPlaying()) {
                  MusicService currentService = PlaybackQueueControls.service;
                  if (currentService != null) {
                     int flags = MusicService.DEFAULT_FLAGS;
                     // Resumes the service after the jump, with false passed to resume.
                     currentService.resume(false);
                  }
               }
               obj = Unit.INSTANCE;
               break;
            }
            case 2: {
               Song it = (Song)obj;
               // Maps a song to its artist name. Case 5 does the same for the genre.
               obj = it.getArtistName();
               break;
            }
            case 3: {
               String it = (String)obj;
               // True only for strings holding at least one non-whitespace character. For example,
               // "Jazz" gives true, while "" and "   " give false.
               obj = !StringsKt.isBlank(it);
               break;
            }
            case 4:
               // The argument's second element must itself be a KeyValuePair whose first element
               // is a Number. The result is whether that number is positive. For example, a second
               // element of (3, x) gives true and (0, x) gives false.
               obj = ((KeyValuePair)obj).second;
               obj = ((Number)((KeyValuePair)obj).first).intValue() > 0;
               break;
            case 5: {
               Song it = (Song)obj;
               obj = it.getGenre();
               break;
            }
            case 6: {
               String it = (String)obj;
               obj = !StringsKt.isBlank(it);
               break;
            }
            case 7:
               obj = ((KeyValuePair)obj).second;
               // Same test as case 4: true only when the nested pair's first number is above zero.
               obj = ((Number)((KeyValuePair)obj).first).intValue() > 0;
               break;
            case 8:
               // instanceof is false for null, so a null argument yields false.
               if (obj instanceof ActionMenuView) {
                  matches = true;
               }

               obj = matches;
               break;
            case 9: {
               Object[] args = new Object[1];
               Byte value = (Byte)obj;
               args[0] = value;
               value.byteValue();
               // Formats the byte as two lowercase hex digits. A negative byte is shown as its
               // unsigned value: (byte) -1 gives "ff" and 10 gives "0a".
               obj = String.format("%02x", Arrays.copyOf(args, 1));
               break;
            }
            case 10: {
               // Reads every row of pinned_item. getColumnIndexOrThrow throws if a column is
               // absent. The finally block closes the statement even when a read fails.
               SQLiteStatement statement = ((SQLiteConnection)obj).prepare("SELECT * FROM pinned_item");
               ArrayList list;
               try {
                  int kindIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kind");
                  int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                  int pinnedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinnedAt");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String kind = statement.getText(kindIndex);
                     String key = statement.getText(keyIndex);
                     long pinnedAt = statement.getLong(pinnedAtIndex);
                     // PinnedItem takes pinnedAt first, not in the column order kind, key,
                     // pinnedAt.
                     list.add(new PinnedItem(pinnedAt, kind, key));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 11: {
               // Reads all play events in ascending id order. Integer columns skipped and
               // explicit_like become booleans: nonzero is true. completion_pct is narrowed from
               // double to float. hour_of_day and day_of_week are cast to int.
               SQLiteStatement statement = ((SQLiteConnection)obj).prepare("SELECT * FROM play_event ORDER BY id");
               ArrayList list;
               try {
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int songPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_path");
                  int mediaStoreIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "media_store_id");
                  int startedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "started_at");
                  int endedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ended_at");
                  int durationMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
                  int playedMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "played_ms");
                  int completionPctIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completion_pct");
                  int skippedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skipped");
                  int skipPositionSecIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "skip_position_sec");
                  int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                  int sessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session_id");
                  int prevSongPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prev_song_path");
                  int hourOfDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hour_of_day");
                  int dayOfWeekIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day_of_week");
                  int explicitLikeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "explicit_like");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(idIndex);
                     String songPath = statement.getText(songPathIndex);
                     long mediaStoreId = statement.getLong(mediaStoreIdIndex);
                     long startedAt = statement.getLong(startedAtIndex);
                     long endedAt = statement.getLong(endedAtIndex);
                     long durationMs = statement.getLong(durationMsIndex);
                     long playedMs = statement.getLong(playedMsIndex);
                     float completionPct = (float) statement.getDouble(completionPctIndex);
                     boolean skipped = (int) statement.getLong(skippedIndex) != 0;
                     // NULL is checked explicitly so that a missing skip position stays null.
                     // SQLite reports NULL as 0 through getLong, which would be indistinguishable
                     // from a skip at second 0.
                     Integer skipPositionSec = statement.isNull(skipPositionSecIndex) ? null : Integer.valueOf((int) statement.getLong(skipPositionSecIndex));
                     String source = statement.getText(sourceIndex);
                     long sessionId = statement.getLong(sessionIdIndex);
                     // prev_song_path is the other nullable column; a NULL value stays null
                     // instead of being read as text.
                     String prevSongPath = statement.isNull(prevSongPathIndex) ? null : statement.getText(prevSongPathIndex);
                     int hourOfDay = (int) statement.getLong(hourOfDayIndex);
                     int dayOfWeek = (int) statement.getLong(dayOfWeekIndex);
                     boolean explicitLike = (int) statement.getLong(explicitLikeIndex) != 0;
                     list.add(new PlayEvent(id, songPath, mediaStoreId, startedAt, endedAt, durationMs, playedMs, completionPct, skipped, skipPositionSec, source, sessionId, prevSongPath, hourOfDay, dayOfWeek, explicitLike));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 12: {
               // This statement reads columns by position: 0 is songPath and 1 is startedAt, in
               // the order of the SELECT list. Reordering that list requires changing the indices
               // below.
               SQLiteStatement statement = ((SQLiteConnection)obj)
                     .prepare("SELECT song_path AS songPath, started_at AS startedAt FROM play_event");
               ArrayList list;
               try {
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String songPath = statement.getText(0);
                     long startedAt = statement.getLong(1);
                     list.add(new PlayEventKey(songPath, startedAt));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 13:
               // Cases 13, 14, 16 and 17 each return one field of the snapshot: the queue, the
               // position, the shuffle mode or the repeat mode.
               obj = ((QueueSnapshot)obj).getQueue();
               break;
            case 14:
               obj = ((QueueSnapshot)obj).getPosition();
               break;
            case 15: {
               QueueSnapshot snapshot = (QueueSnapshot)obj;
               List queue = snapshot.getQueue();
               // Looks up the entry at the snapshot's position in its queue; a null result is
               // handled below.
               QueueSong queueSong = (QueueSong)ListUtils.getOrNull(snapshot.getPosition(), queue);
               if (queueSong != null) {
                  Song song = queueSong.getSong();
                  if (song != null) {
                     obj = song;
                     break;
                  }
               }

               // A null entry or a null song yields SongScanner.EMPTY_SONG, so this branch never
               // returns null.
               obj = SongScanner.EMPTY_SONG;
               break;
            }
            case 16:
               obj = ((QueueSnapshot)obj).getShuffleMode();
               break;
            case 17:
               obj = ((QueueSnapshot)obj).getRepeatMode();
               break;
            case 18: {
               // Loads every playlist row. Case 19 runs the identical query and mapping.
               SQLiteStatement statement = ((SQLiteConnection)obj).prepare("SELECT * FROM PLAYLIST");
               ArrayList list;
               try {
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                  int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                  int timeUpdatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_updated");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     int id = (int) statement.getLong(idIndex);
                     String title = statement.getText(titleIndex);
                     boolean isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                     String timeUpdated = statement.getText(timeUpdatedIndex);
                     // Playlist3 takes timeUpdated before isFavorite, which is the reverse of
                     // their column order.
                     list.add(new Playlist3(id, title, timeUpdated, isFavorite));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 19: {
               SQLiteStatement statement = ((SQLiteConnection)obj).prepare("SELECT * FROM PLAYLIST");
               ArrayList list;
               try {
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                  int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
                  int timeUpdatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_updated");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     int id = (int) statement.getLong(idIndex);
                     String title = statement.getText(titleIndex);
                     boolean isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                     String timeUpdated = statement.getText(timeUpdatedIndex);
                     list.add(new Playlist3(id, title, timeUpdated, isFavorite));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 20: {
               AppDatabase database = (AppDatabase)obj;
               // Wraps the database in a new SongLyricsRepository on every call. Case 24 does the
               // same.
               obj = new SongLyricsRepository(database);
               break;
            }
            case 21: {
               // Loads every playlist impression. opened_at is nullable and stays null when unset.
               // opened is read as an integer flag, where nonzero means true.
               SQLiteStatement statement = ((SQLiteConnection)obj).prepare("SELECT * FROM playlist_impression");
               ArrayList list;
               try {
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int playlistTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlist_type");
                  int shownAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shown_at");
                  int openedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened");
                  int openedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "opened_at");
                  int tracksCompletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tracks_completed_from_here");
                  int tracksSkippedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tracks_skipped_from_here");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(idIndex);
                     String playlistType = statement.getText(playlistTypeIndex);
                     long shownAt = statement.getLong(shownAtIndex);
                     boolean opened = (int) statement.getLong(openedIndex) != 0;
                     Long openedAt = statement.isNull(openedAtIndex) ? null : Long.valueOf(statement.getLong(openedAtIndex));
                     int tracksCompleted = (int) statement.getLong(tracksCompletedIndex);
                     int tracksSkipped = (int) statement.getLong(tracksSkippedIndex);
                     list.add(new PlaylistImpression(id, playlistType, shownAt, opened, openedAt, tracksCompleted, tracksSkipped));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 22: {
               SQLiteStatement statement = ((SQLiteConnection)obj)
                     .prepare("SELECT playlist_type AS playlistType, shown_at AS shownAt FROM playlist_impression");
               ArrayList list;
               try {
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String playlistType = statement.getText(0);
                     long shownAt = statement.getLong(1);
                     list.add(new PlaylistImpressionKey(playlistType, shownAt));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 23: {
               SQLiteStatement statement = ((SQLiteConnection)obj)
                     .prepare("SELECT * FROM playlist_songs ORDER BY playlist_id, position");
               ArrayList list;
               try {
                  int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlist_id");
                  int songPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_path");
                  int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     int playlistId = (int) statement.getLong(playlistIdIndex);
                     String songPath = statement.getText(songPathIndex);
                     int position = (int) statement.getLong(positionIndex);
                     // PlaylistSongRow takes songPath first, ahead of playlistId and position.
                     list.add(new PlaylistSongRow(songPath, playlistId, position));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 24: {
               AppDatabase database = (AppDatabase)obj;
               obj = new SongLyricsRepository(database);
               break;
            }
            case 25: {
               ItemHolder2 holder = (ItemHolder2)obj;
               // Returns false for suggestion holders and for a header whose string id is
               // R.string.ul. It returns true for every other holder, including a header holder
               // whose searchHeader is null.
               boolean res = true;
               if (holder instanceof SuggestionViewHolder) {
                  res = false;
               } else if (holder instanceof SearchHeaderViewHolder) {
                  SearchHeader searchHeader = ((SearchHeaderViewHolder)holder).searchHeader;
                  if (searchHeader == null || searchHeader.getStringId() != R.string.ul) {
                     res = true;
                  } else {
                     res = false;
                  }
               } else {
                  res = true;
               }

               obj = res;
               break;
            }
            case 26: {
               SQLiteStatement statement = ((SQLiteConnection)obj)
                     .prepare("SELECT * FROM search_history ORDER BY last_used DESC LIMIT ?");
               ArrayList list;
               try {
                  // Parameter indices start at 1. Binding 5 limits the result to the five most
                  // recently used entries, newest first.
                  statement.bindLong(1, 5);
                  int queryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "query");
                  int displayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "display");
                  int lastUsedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_used");
                  int useCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "use_count");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String query = statement.getText(queryIndex);
                     String display = statement.getText(displayIndex);
                     long lastUsed = statement.getLong(lastUsedIndex);
                     int useCount = (int) statement.getLong(useCountIndex);
                     list.add(new SearchHistoryEntity(query, display, lastUsed, useCount));
                  }
               } finally {
                  statement.close();
               }
               obj = list;
               break;
            }
            case 27: {
               // Deletes every search history entry outside the most recently used ones.
               SQLiteStatement statement = ((SQLiteConnection)obj)
                     .prepare("\n        DELETE FROM search_history WHERE query NOT IN (\n          SELECT query FROM search_history ORDER BY last_used DESC LIMIT ?\n        )\n      ");
               // Keeps the 50 entries with the latest last_used. With 60 stored queries, the 10
               // least recently used are deleted. A single step runs the delete.
               long limit = 50;
               try {
                  statement.bindLong(1, limit);
                  statement.step();
               } finally {
                  statement.close();
               }
               obj = Unit.INSTANCE;
               break;
            }
            case 28:
               obj = ((Artist)obj).getActualName();
               break;
            default:
               // Reached for every classId outside 0 to 28.
               obj = ((Album)obj).getTitle();
         }

         return obj;
      } catch (Throwable thrown) {
         // Function1.invoke declares no checked exceptions, so any throwable, checked or not, is
         // passed through as it is instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast performs no check at runtime and the original throwable is
      // thrown unchanged. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...); the method never returns.
      throw (T) thrown;
   }
}
