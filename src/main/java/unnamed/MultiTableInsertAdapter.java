/*
 * Binds entity fields to Room insert statements for table setups chosen by tableId: ids 0 to 9
 * each have their own case, and any other id falls to the lyrics default. For each id, bind's case
 * must match the createQuery case with the same id. Placeholders are numbered from 1 in the
 * query's column order, so a change to either switch needs the same change in the other. Conflict
 * handling differs by id: ABORT for tables with nullif ids and for playlist songs, REPLACE for
 * upsert-style tables, and IGNORE for id 4.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class MultiTableInsertAdapter extends InsertAdapter {
   /**
    * Set once at construction; BlacklistDaoHolder passes 0.
    */
   public final int tableId;

   public MultiTableInsertAdapter(int tableId) {
      this.tableId = tableId;
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      switch (this.tableId) {
         case 0: {
            BlacklistEntry blacklist = (BlacklistEntry) entity;
            // An id of 0 becomes NULL through nullif in the query, so SQLite assigns a new row id;
            // a nonzero id is inserted as given.
            statement.bindLong(1, blacklist.getId());
            statement.bindText(2, blacklist.getPath());
            return;
         }
         case 1: {
            CoOccurrence coOccurrence = (CoOccurrence) entity;
            statement.bindText(1, coOccurrence.getSongPathA());
            statement.bindText(2, coOccurrence.getSongPathB());
            // The weight is bound as a double and the count and timestamp as longs, in the column
            // order of the co_occurrence query.
            statement.bindDouble(3, coOccurrence.getWeight());
            statement.bindLong(4, coOccurrence.getCoPlayCount());
            statement.bindLong(5, coOccurrence.getLastUpdated());
            return;
         }
         case 2: {
            ClusterProfile profile = (ClusterProfile) entity;
            statement.bindLong(1, profile.getModeId());
            statement.bindDouble(2, profile.getCentroidHour());
            statement.bindDouble(3, profile.getCentroidDow());
            statement.bindDouble(4, profile.getCentroidIsWeekend());
            statement.bindDouble(5, profile.getCentroidCompletionRate());
            // Genres and vector are bound as text, so they must already be serialised into
            // strings.
            statement.bindText(6, profile.getCentroidGenres());
            statement.bindText(7, profile.getCentroidVector());
            statement.bindLong(8, profile.getSessionCount());
            statement.bindLong(9, profile.getUpdatedAt());
            return;
         }
         // Cases 3 and 4 bind the same three columns. Only their queries differ: one replaces an
         // existing conflicting row and the other keeps it.
         case 3: {
            PinnedItem item = (PinnedItem) entity;
            statement.bindText(1, item.getKind());
            statement.bindText(2, item.getKey());
            statement.bindLong(3, item.getPinnedAt());
            return;
         }
         case 4: {
            PinnedItem item = (PinnedItem) entity;
            statement.bindText(1, item.getKind());
            statement.bindText(2, item.getKey());
            statement.bindLong(3, item.getPinnedAt());
            return;
         }
         case 5: {
            PlayEvent record = (PlayEvent) entity;
            // As with the blacklist, an id of 0 is turned into NULL by the query, so a new event
            // gets a generated id.
            statement.bindLong(1, record.getId());
            statement.bindText(2, record.getSongPath());
            statement.bindLong(3, record.getMediaStoreId());
            statement.bindLong(4, record.getStartedAt());
            statement.bindLong(5, record.getEndedAt());
            statement.bindLong(6, record.getDurationMs());
            statement.bindLong(7, record.getPlayedMs());
            statement.bindDouble(8, record.getCompletionPct());
            // Booleans are stored as the integers 1 and 0; a skipped event binds 1.
            statement.bindLong(9, (long) (record.isSkipped() ? 1 : 0));
            Integer skipPosition = record.getSkipPositionSec();
            // A missing skip position is stored as SQL NULL rather than as a number.
            if (skipPosition == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, skipPosition.intValue());
            }
            statement.bindText(11, record.getSource());
            statement.bindLong(12, record.getSessionId());
            String prevSongPath = record.getPrevSongPath();
            // An event with no previous song stores NULL in prev_song_path.
            if (prevSongPath == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, prevSongPath);
            }
            statement.bindLong(14, record.getHourOfDay());
            statement.bindLong(15, record.getDayOfWeek());
            statement.bindLong(16, (long) (record.getExplicitLike() ? 1 : 0));
            return;
         }
         case 6: {
            Playlist3 playlist = (Playlist3) entity;
            // The name binds to the `title` column and updatedTime to `time_updated`. An id of 0
            // becomes NULL, so a new playlist gets a generated id.
            statement.bindLong(1, playlist.id);
            statement.bindText(2, playlist.name);
            statement.bindLong(3, (long) (playlist.isFavorite ? 1 : 0));
            statement.bindText(4, playlist.updatedTime);
            return;
         }
         case 7: {
            PlaylistImpression impression = (PlaylistImpression) entity;
            statement.bindLong(1, impression.id);
            statement.bindText(2, impression.playlistType);
            statement.bindLong(3, impression.shownAt);
            statement.bindLong(4, (long) (impression.opened ? 1 : 0));
            Long openedAt = impression.openedAt;
            // openedAt is stored as NULL when it is null, so an impression that was never opened
            // has no open time.
            if (openedAt == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, openedAt);
            }
            statement.bindLong(6, impression.tracksCompletedFromHere);
            statement.bindLong(7, impression.tracksSkippedFromHere);
            return;
         }
         case 8: {
            PlaylistSongRow row = (PlaylistSongRow) entity;
            // These three values fill playlist_id, song_path and position, in that order.
            statement.bindLong(1, row.getPlaylistId());
            statement.bindText(2, row.getSongPath());
            statement.bindLong(3, row.getPosition());
            return;
         }
         case 9: {
            SongAffinity affinity = (SongAffinity) entity;
            statement.bindText(1, affinity.getSongPath());
            statement.bindLong(2, affinity.getPlays());
            statement.bindLong(3, affinity.getTotalPlayedMs());
            statement.bindDouble(4, affinity.getCompletionRate());
            statement.bindDouble(5, affinity.getEarlySkipRate());
            statement.bindLong(6, affinity.getLastPlayedAt());
            statement.bindLong(7, affinity.getFirstPlayedAt());
            statement.bindLong(8, affinity.getExplicitLikes());
            statement.bindDouble(9, affinity.getScore());
            statement.bindLong(10, affinity.getUpdatedAt());
            // legacy_plays is bound last, matching the eleventh column of the song_affinity query.
            statement.bindLong(11, affinity.getLegacyPlays());
            return;
         }
         // Any id outside 0 to 9, including negative ids, lands here and expects a
         // SongLyricsEntity.
         default: {
            SongLyricsEntity lyrics = (SongLyricsEntity) entity;
            statement.bindText(1, lyrics.songPath);
            statement.bindText(2, lyrics.lyrics);
            return;
         }
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.tableId) {
         case 0:
            // nullif(?, 0) turns a bound 0 into NULL. Binding id 0 with path "/a" inserts a row
            // with a fresh id, while binding an id that already exists aborts the insert.
            query = "INSERT OR ABORT INTO `Blacklist` (`id`,`path`) VALUES (nullif(?, 0),?)";
            break;
         case 1:
            // On a uniqueness conflict, REPLACE removes the old row and inserts the new one, so
            // rewriting a pair's stats overwrites them.
            query = "INSERT OR REPLACE INTO `co_occurrence` (`song_path_a`,`song_path_b`,`weight`,`co_play_count`,`last_updated`) VALUES (?,?,?,?,?)";
            break;
         case 2:
            query = "INSERT OR REPLACE INTO `listening_mode` (`mode_id`,`centroid_hour`,`centroid_dow`,`centroid_is_weekend`,`centroid_completion_rate`,`centroid_genres`,`centroid_vector`,`session_count`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            break;
         case 3:
            query = "INSERT OR REPLACE INTO `pinned_item` (`kind`,`key`,`pinnedAt`) VALUES (?,?,?)";
            break;
         case 4:
            // With IGNORE, a conflicting insert is skipped, so the existing row and its pinnedAt
            // are kept.
            query = "INSERT OR IGNORE INTO `pinned_item` (`kind`,`key`,`pinnedAt`) VALUES (?,?,?)";
            break;
         case 5:
            // Sixteen placeholders in all; only the first is wrapped in nullif.
            query = "INSERT OR ABORT INTO `play_event` (`id`,`song_path`,`media_store_id`,`started_at`,`ended_at`,`duration_ms`,`played_ms`,`completion_pct`,`skipped`,`skip_position_sec`,`source`,`session_id`,`prev_song_path`,`hour_of_day`,`day_of_week`,`explicit_like`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            break;
         case 6:
            query = "INSERT OR ABORT INTO `Playlist` (`id`,`title`,`is_favorite`,`time_updated`) VALUES (nullif(?, 0),?,?,?)";
            break;
         case 7:
            query = "INSERT OR ABORT INTO `playlist_impression` (`id`,`playlist_type`,`shown_at`,`opened`,`opened_at`,`tracks_completed_from_here`,`tracks_skipped_from_here`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            break;
         case 8:
            // ABORT makes a conflicting insert fail instead of overwriting the row.
            query = "INSERT OR ABORT INTO `playlist_songs` (`playlist_id`,`song_path`,`position`) VALUES (?,?,?)";
            break;
         case 9:
            query = "INSERT OR REPLACE INTO `song_affinity` (`song_path`,`plays`,`total_played_ms`,`completion_rate`,`early_skip_rate`,`last_played_at`,`first_played_at`,`explicit_likes`,`score`,`updated_at`,`legacy_plays`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            break;
         default:
            // Saving lyrics for a path that conflicts with an existing row replaces that row's
            // lyrics.
            query = "INSERT OR REPLACE INTO `song_lyrics` (`song_path`,`lyrics`) VALUES (?,?)";
      }

      return query;
   }
}
