/*
 * Defines a Room database schema at version 19 and checks an opened database against it.
 * createAllTables builds twelve tables, their indices and the room_master_table row that holds the
 * identity hash, and dropAllTables removes those twelve tables. onOpen turns on foreign-key
 * enforcement and then passes the connection to the database object kept in the database field.
 * onValidateSchema builds the expected layout of each table as TableInfo values and reads the
 * actual layout from the connection. It stops at the first table that differs. The CREATE strings,
 * the DROP list and the TableInfo entries describe the same tables, so a change to one table has
 * to be made in all three places.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;

import com.pelvefen.music.database.Database_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Room calls these overrides while opening the database: createAllTables for a new file,
 * dropAllTables when tables are to be rebuilt, the migrate hooks around migrations,
 * onValidateSchema to compare layouts, and onOpen once the connection is ready.
 */
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
   /**
    * Kept only so that onOpen can hand each opened connection to its onCreate method.
    */
   public final Database_Impl database;

   public DatabaseSchemaDelegate(Database_Impl database) {
      // The first string must stay equal to the identity_hash literal written into
      // room_master_table in createAllTables. When any table definition changes, change both
      // together.
      super(19, "2105fe5ca4763e00c5be05287f5e7013", "c6a42b61884d3dee94a577511196c064");
      this.database = database;
   }

   /**
    * Each statement uses IF NOT EXISTS, so running this against a database that already holds some
    * of these tables leaves those tables and their old layouts in place. Each table is created
    * before the indices on it, and Playlist comes before playlist_songs, whose foreign key refers
    * to it.
    */
   @Override
   public final void createAllTables(SQLiteConnection db) {
      // With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns each new row an id larger than any
      // id used before, so ids of deleted playlists are not handed out again.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `time_updated` TEXT NOT NULL)");
      // Nothing here stops two rows from holding the same path, because only id is a key.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `Blacklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL)");
      // The key is path, not song_id, so each file path can appear at most once, while song_id has
      // no uniqueness rule. The last four columns either carry a DEFAULT or allow NULL, and the
      // matching TableInfo entries expect the defaults as the text "0" and release_type as
      // nullable.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `song` (`song_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `track_number` INTEGER NOT NULL, `track_total` INTEGER NOT NULL, `disc_number` INTEGER NOT NULL, `disc_total` INTEGER NOT NULL, `year` INTEGER NOT NULL, `path` TEXT NOT NULL, `date_modified` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `album_name` TEXT NOT NULL, `artist_name` TEXT NOT NULL, `date_added` INTEGER NOT NULL, `composer` TEXT NOT NULL, `album_artist` TEXT NOT NULL, `genre` TEXT NOT NULL, `audio_properties` TEXT NOT NULL, `artists` TEXT NOT NULL, `album_artists` TEXT NOT NULL, `genres` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `replaygain_track` REAL NOT NULL DEFAULT 0, `replaygain_album` REAL NOT NULL DEFAULT 0, `has_cover` INTEGER NOT NULL DEFAULT 0, `release_type` TEXT, PRIMARY KEY(`path`))");
      // The key (playlist_id, position) allows one song_path at several positions of the same
      // playlist, but only one row per position. ON DELETE CASCADE removes a playlist's rows when
      // its Playlist row is deleted, but SQLite only applies this while foreign keys are on, which
      // onOpen ensures.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `playlist_songs` (`playlist_id` INTEGER NOT NULL, `song_path` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `position`), FOREIGN KEY(`playlist_id`) REFERENCES `Playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Neither index is UNIQUE, which matches the false flag in the TableInfo.Index entries.
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_playlist_songs_song_path` ON `playlist_songs` (`song_path`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_playlist_songs_playlist_id` ON `playlist_songs` (`playlist_id`)");
      // skip_position_sec and prev_song_path are the only columns that accept NULL. explicit_like
      // defaults to 0, so an insert that leaves it out still satisfies NOT NULL.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `play_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_path` TEXT NOT NULL, `media_store_id` INTEGER NOT NULL, `started_at` INTEGER NOT NULL, `ended_at` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `played_ms` INTEGER NOT NULL, `completion_pct` REAL NOT NULL, `skipped` INTEGER NOT NULL, `skip_position_sec` INTEGER, `source` TEXT NOT NULL, `session_id` INTEGER NOT NULL, `prev_song_path` TEXT, `hour_of_day` INTEGER NOT NULL, `day_of_week` INTEGER NOT NULL, `explicit_like` INTEGER NOT NULL DEFAULT 0)");
      // Each of the four indices below needs a TableInfo.Index with the same name and column in
      // onValidateSchema; an index added only here makes validation fail.
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_play_event_song_path` ON `play_event` (`song_path`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_play_event_started_at` ON `play_event` (`started_at`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_play_event_session_id` ON `play_event` (`session_id`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_play_event_prev_song_path` ON `play_event` (`prev_song_path`)");
      // opened_at is the only nullable column. The counters and the opened flag start at 0 when an
      // insert omits them.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `playlist_impression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_type` TEXT NOT NULL, `shown_at` INTEGER NOT NULL, `opened` INTEGER NOT NULL DEFAULT 0, `opened_at` INTEGER, `tracks_completed_from_here` INTEGER NOT NULL DEFAULT 0, `tracks_skipped_from_here` INTEGER NOT NULL DEFAULT 0)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_playlist_impression_playlist_type` ON `playlist_impression` (`playlist_type`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_playlist_impression_shown_at` ON `playlist_impression` (`shown_at`)");
      // One row per song_path. Every other column has DEFAULT 0, so a row can be inserted with
      // only its path and the rest start at zero.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `song_affinity` (`song_path` TEXT NOT NULL, `plays` INTEGER NOT NULL DEFAULT 0, `total_played_ms` INTEGER NOT NULL DEFAULT 0, `completion_rate` REAL NOT NULL DEFAULT 0, `early_skip_rate` REAL NOT NULL DEFAULT 0, `last_played_at` INTEGER NOT NULL DEFAULT 0, `first_played_at` INTEGER NOT NULL DEFAULT 0, `explicit_likes` INTEGER NOT NULL DEFAULT 0, `score` REAL NOT NULL DEFAULT 0, `updated_at` INTEGER NOT NULL DEFAULT 0, `legacy_plays` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`song_path`))");
      // The key is the ordered pair, so (x, y) and (y, x) can be stored as two separate rows.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `co_occurrence` (`song_path_a` TEXT NOT NULL, `song_path_b` TEXT NOT NULL, `weight` REAL NOT NULL DEFAULT 0, `co_play_count` INTEGER NOT NULL DEFAULT 0, `last_updated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`song_path_a`, `song_path_b`))");
      // The primary key index can only speed up lookups that start with song_path_a, so
      // song_path_b gets its own index.
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_co_occurrence_song_path_a` ON `co_occurrence` (`song_path_a`)");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_co_occurrence_song_path_b` ON `co_occurrence` (`song_path_b`)");
      // mode_id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, and no column has a default,
      // so every column must be given on insert.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `listening_mode` (`mode_id` INTEGER NOT NULL, `centroid_hour` REAL NOT NULL, `centroid_dow` REAL NOT NULL, `centroid_is_weekend` REAL NOT NULL, `centroid_completion_rate` REAL NOT NULL, `centroid_genres` TEXT NOT NULL, `centroid_vector` TEXT NOT NULL, `session_count` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`mode_id`))");
      // The backquotes let key serve as a column name. pinnedAt is the only camel-case name in
      // this schema, and the TableInfo entry uses the same spelling.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `pinned_item` (`kind` TEXT NOT NULL, `key` TEXT NOT NULL, `pinnedAt` INTEGER NOT NULL, PRIMARY KEY(`kind`, `key`))");
      // query is the key, so each query text has one row. use_count defaults to 1 rather than 0,
      // and the TableInfo entry expects "1".
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `search_history` (`query` TEXT NOT NULL, `display` TEXT NOT NULL, `last_used` INTEGER NOT NULL, `use_count` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`query`))");
      MathUtils2.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_search_history_last_used` ON `search_history` (`last_used`)");
      // One lyrics text per song_path, with both columns required.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS `song_lyrics` (`song_path` TEXT NOT NULL, `lyrics` TEXT NOT NULL, PRIMARY KEY(`song_path`))");
      // room_master_table is not dropped in dropAllTables, so its row outlives the other tables.
      MathUtils2.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables again
      // overwrites the stored hash instead of adding a second row. Room compares this stored value
      // with the hash passed to the constructor when it opens the database.
      MathUtils2.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2105fe5ca4763e00c5be05287f5e7013')");
   }

   /**
    * Indices need no statements of their own, because SQLite removes a table's indices together
    * with the table.
    */
   @Override
   public final void dropAllTables(SQLiteConnection db) {
      // This must name every table created in createAllTables. A table left out here survives, and
      // CREATE TABLE IF NOT EXISTS then keeps its old layout on the next run.
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `Playlist`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `Blacklist`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `song`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `playlist_songs`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `play_event`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `playlist_impression`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `song_affinity`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `co_occurrence`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `listening_mode`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `pinned_item`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `search_history`");
      MathUtils2.execSQL(db, "DROP TABLE IF EXISTS `song_lyrics`");
   }

   /**
    * No statements run here; the CREATE statements live in createAllTables.
    */
   @Override
   public final void onCreate(SQLiteConnection db) {
   }

   /**
    * Runs on every open, after creation or migration.
    */
   @Override
   public final void onOpen(SQLiteConnection db) {
      // SQLite keeps this setting per connection and starts with it off, so it is set on each
      // open. It must run before other work on the connection. Without it, the CASCADE on
      // playlist_songs and the Playlist reference are not enforced.
      MathUtils2.execSQL(db, "PRAGMA foreign_keys = ON");
      this.database.onCreate(db);
   }

   /**
    * Nothing needs to run before migrations.
    */
   @Override
   public final void onPreMigrate(SQLiteConnection db) {
   }

   /**
    * Runs after migrations have been applied.
    */
   @Override
   public final void onPostMigrate(SQLiteConnection db) {
      // This Room helper removes the triggers Room uses to keep FTS tables in sync. None of the
      // tables created in createAllTables is an FTS table.
      androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
   }

   // Compares the expected schema of each table with the one found in the database;
   // the first mismatch is reported with both schemas.
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
      // Each TableInfo.Column mirrors one column of the matching CREATE statement, in this order: type,
      // NOT NULL as a boolean, place in the primary key, then the SQL default as text or null. The
      // key place is 0 when the column is outside the key, and 1, 2 in key order for composite
      // keys. A column added to a CREATE without an entry here, or with a different default, makes
      // the comparison fail.
      Map columns = new LinkedHashMap();
      // Playlist has a single-column key, so id has key place 1 and the other columns have 0.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
      columns.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
      columns.put("time_updated", new TableInfo.Column("time_updated", "TEXT", true, 0, null, 1));
      // The empty sets mean Playlist is expected to have no foreign keys and no indices. An index
      // added to this table without an entry here makes the comparison fail.
      LinkedHashSet foreignKeys = new LinkedHashSet();
      LinkedHashSet indices = new LinkedHashSet();
      TableInfo expected = new TableInfo("Playlist", columns, foreignKeys, indices);
      // TableInfo.read takes the live layout of the named table from the connection, and equals
      // compares it with the layout built above.
      TableInfo found = TableInfo.read(db, "Playlist");
      if (!expected.equals(found)) {
         // The message names the table and its class, followed by both layouts, so the failing
         // column can be found by comparing the Expected and Found blocks.
         return new RoomOpenDelegate.ValidationResult(false, "Playlist(com.pelvefen.music.playlists.Playlist).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         // Each table gets a new map and new sets instead of the previous ones being reused, so
         // entries from the table just checked cannot leak into the next comparison.
         columns = new LinkedHashMap();
         columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
         columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
         foreignKeys = new LinkedHashSet();
         indices = new LinkedHashSet();
         expected = new TableInfo("Blacklist", columns, foreignKeys, indices);
         found = TableInfo.read(db, "Blacklist");
         if (!expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(
               false, "Blacklist(com.pelvefen.music.database.Blacklist).\n Expected:\n" + expected + "\n Found:\n" + found
            );
         } else {
            columns = new LinkedHashMap();
            // song_id has key place 0 even though it is the first column, because the CREATE
            // statement declares PRIMARY KEY(`path`).
            columns.put("song_id", new TableInfo.Column("song_id", "INTEGER", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            columns.put("track_number", new TableInfo.Column("track_number", "INTEGER", true, 0, null, 1));
            columns.put("track_total", new TableInfo.Column("track_total", "INTEGER", true, 0, null, 1));
            columns.put("disc_number", new TableInfo.Column("disc_number", "INTEGER", true, 0, null, 1));
            columns.put("disc_total", new TableInfo.Column("disc_total", "INTEGER", true, 0, null, 1));
            columns.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
            // path has key place 1, which matches the single-column key of song.
            columns.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
            columns.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", true, 0, null, 1));
            columns.put("album_id", new TableInfo.Column("album_id", "INTEGER", true, 0, null, 1));
            columns.put("album_name", new TableInfo.Column("album_name", "TEXT", true, 0, null, 1));
            columns.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0, null, 1));
            columns.put("date_added", new TableInfo.Column("date_added", "INTEGER", true, 0, null, 1));
            columns.put("composer", new TableInfo.Column("composer", "TEXT", true, 0, null, 1));
            columns.put("album_artist", new TableInfo.Column("album_artist", "TEXT", true, 0, null, 1));
            columns.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, 1));
            columns.put("audio_properties", new TableInfo.Column("audio_properties", "TEXT", true, 0, null, 1));
            columns.put("artists", new TableInfo.Column("artists", "TEXT", true, 0, null, 1));
            columns.put("album_artists", new TableInfo.Column("album_artists", "TEXT", true, 0, null, 1));
            columns.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
            columns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
            // DEFAULT 0 in the CREATE statement appears here as the text "0". Passing null or a
            // number-like string in another form would no longer match what TableInfo.read
            // reports.
            columns.put("replaygain_track", new TableInfo.Column("replaygain_track", "REAL", true, 0, "0", 1));
            columns.put("replaygain_album", new TableInfo.Column("replaygain_album", "REAL", true, 0, "0", 1));
            columns.put("has_cover", new TableInfo.Column("has_cover", "INTEGER", true, 0, "0", 1));
            // notNull is false because release_type is declared TEXT without NOT NULL.
            columns.put("release_type", new TableInfo.Column("release_type", "TEXT", false, 0, null, 1));
            foreignKeys = new LinkedHashSet();
            indices = new LinkedHashSet();
            expected = new TableInfo("song", columns, foreignKeys, indices);
            found = TableInfo.read(db, "song");
            if (!expected.equals(found)) {
               return new RoomOpenDelegate.ValidationResult(false, "song(com.pelvefen.music.models.Song).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               columns = new LinkedHashMap();
               // Composite key traced: PRIMARY KEY(`playlist_id`, `position`) gives playlist_id
               // place 1 and position place 2, while song_path, which is outside the key, gets 0.
               columns.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 1, null, 1));
               columns.put("song_path", new TableInfo.Column("song_path", "TEXT", true, 0, null, 1));
               columns.put("position", new TableInfo.Column("position", "INTEGER", true, 2, null, 1));
               foreignKeys = new LinkedHashSet();
               // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
               // action, the local columns and the referenced columns. So "CASCADE" then "NO
               // ACTION" mirrors ON UPDATE NO ACTION ON DELETE CASCADE in the CREATE, even though
               // the SQL lists them in the opposite order.
               foreignKeys.add(
                  new TableInfo.ForeignKey(
                     "Playlist", "CASCADE", "NO ACTION", DensityUtils.columnName("playlist_id"), DensityUtils.columnName("id")
                  )
               );
               indices = new LinkedHashSet();
               // false marks a non-unique index. The second list gives one sort order per indexed
               // column, and "ASC" matches CREATE INDEX without an explicit order, since SQLite
               // sorts ascending by default.
               indices.add(new TableInfo.Index("index_playlist_songs_song_path", false, DensityUtils.columnName("song_path"), DensityUtils.columnName("ASC")));
               indices.add(
                  new TableInfo.Index("index_playlist_songs_playlist_id", false, DensityUtils.columnName("playlist_id"), DensityUtils.columnName("ASC"))
               );
               expected = new TableInfo("playlist_songs", columns, foreignKeys, indices);
               found = TableInfo.read(db, "playlist_songs");
               if (!expected.equals(found)) {
                  return new RoomOpenDelegate.ValidationResult(
                     false, "playlist_songs(com.pelvefen.music.database.PlaylistSongRow).\n Expected:\n" + expected + "\n Found:\n" + found
                  );
               } else {
                  columns = new LinkedHashMap();
                  // play_event is keyed by its AUTOINCREMENT id alone, so id has place 1.
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  columns.put("song_path", new TableInfo.Column("song_path", "TEXT", true, 0, null, 1));
                  columns.put("media_store_id", new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, 1));
                  columns.put("started_at", new TableInfo.Column("started_at", "INTEGER", true, 0, null, 1));
                  columns.put("ended_at", new TableInfo.Column("ended_at", "INTEGER", true, 0, null, 1));
                  columns.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", true, 0, null, 1));
                  columns.put("played_ms", new TableInfo.Column("played_ms", "INTEGER", true, 0, null, 1));
                  columns.put("completion_pct", new TableInfo.Column("completion_pct", "REAL", true, 0, null, 1));
                  columns.put("skipped", new TableInfo.Column("skipped", "INTEGER", true, 0, null, 1));
                  // skip_position_sec and prev_song_path are expected to be nullable, just as they
                  // lack NOT NULL in the CREATE.
                  columns.put("skip_position_sec", new TableInfo.Column("skip_position_sec", "INTEGER", false, 0, null, 1));
                  columns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                  columns.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, 1));
                  columns.put("prev_song_path", new TableInfo.Column("prev_song_path", "TEXT", false, 0, null, 1));
                  columns.put("hour_of_day", new TableInfo.Column("hour_of_day", "INTEGER", true, 0, null, 1));
                  columns.put("day_of_week", new TableInfo.Column("day_of_week", "INTEGER", true, 0, null, 1));
                  // explicit_like is the only column of play_event with a default, expected as
                  // "0".
                  columns.put("explicit_like", new TableInfo.Column("explicit_like", "INTEGER", true, 0, "0", 1));
                  foreignKeys = new LinkedHashSet();
                  indices = new LinkedHashSet();
                  // The four indices are listed in the same order as the CREATE INDEX statements.
                  // Their names must match exactly, because a renamed index counts as a different
                  // one.
                  indices.add(new TableInfo.Index("index_play_event_song_path", false, DensityUtils.columnName("song_path"), DensityUtils.columnName("ASC")));
                  indices.add(new TableInfo.Index("index_play_event_started_at", false, DensityUtils.columnName("started_at"), DensityUtils.columnName("ASC")));
                  indices.add(new TableInfo.Index("index_play_event_session_id", false, DensityUtils.columnName("session_id"), DensityUtils.columnName("ASC")));
                  indices.add(
                     new TableInfo.Index("index_play_event_prev_song_path", false, DensityUtils.columnName("prev_song_path"), DensityUtils.columnName("ASC"))
                  );
                  expected = new TableInfo("play_event", columns, foreignKeys, indices);
                  found = TableInfo.read(db, "play_event");
                  if (!expected.equals(found)) {
                     return new RoomOpenDelegate.ValidationResult(
                        false, "play_event(com.pelvefen.music.recommendation.PlayEvent).\n Expected:\n" + expected + "\n Found:\n" + found
                     );
                  } else {
                     columns = new LinkedHashMap();
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     columns.put("playlist_type", new TableInfo.Column("playlist_type", "TEXT", true, 0, null, 1));
                     columns.put("shown_at", new TableInfo.Column("shown_at", "INTEGER", true, 0, null, 1));
                     // opened and the two counters below expect the default "0". opened_at expects
                     // no default and allows NULL.
                     columns.put("opened", new TableInfo.Column("opened", "INTEGER", true, 0, "0", 1));
                     columns.put("opened_at", new TableInfo.Column("opened_at", "INTEGER", false, 0, null, 1));
                     columns.put("tracks_completed_from_here", new TableInfo.Column("tracks_completed_from_here", "INTEGER", true, 0, "0", 1));
                     columns.put("tracks_skipped_from_here", new TableInfo.Column("tracks_skipped_from_here", "INTEGER", true, 0, "0", 1));
                     foreignKeys = new LinkedHashSet();
                     indices = new LinkedHashSet();
                     indices.add(
                        new TableInfo.Index("index_playlist_impression_playlist_type", false, DensityUtils.columnName("playlist_type"), DensityUtils.columnName("ASC"))
                     );
                     indices.add(new TableInfo.Index("index_playlist_impression_shown_at", false, DensityUtils.columnName("shown_at"), DensityUtils.columnName("ASC")));
                     expected = new TableInfo("playlist_impression", columns, foreignKeys, indices);
                     found = TableInfo.read(db, "playlist_impression");
                     if (!expected.equals(found)) {
                        return new RoomOpenDelegate.ValidationResult(
                           false, "playlist_impression(com.pelvefen.music.recommendation.PlaylistImpression).\n Expected:\n" + expected + "\n Found:\n" + found
                        );
                     } else {
                        columns = new LinkedHashMap();
                        // song_path is the whole key, so it has place 1. Every other column of
                        // song_affinity expects the default "0".
                        columns.put("song_path", new TableInfo.Column("song_path", "TEXT", true, 1, null, 1));
                        columns.put("plays", new TableInfo.Column("plays", "INTEGER", true, 0, "0", 1));
                        columns.put("total_played_ms", new TableInfo.Column("total_played_ms", "INTEGER", true, 0, "0", 1));
                        columns.put("completion_rate", new TableInfo.Column("completion_rate", "REAL", true, 0, "0", 1));
                        columns.put("early_skip_rate", new TableInfo.Column("early_skip_rate", "REAL", true, 0, "0", 1));
                        columns.put("last_played_at", new TableInfo.Column("last_played_at", "INTEGER", true, 0, "0", 1));
                        columns.put("first_played_at", new TableInfo.Column("first_played_at", "INTEGER", true, 0, "0", 1));
                        columns.put("explicit_likes", new TableInfo.Column("explicit_likes", "INTEGER", true, 0, "0", 1));
                        columns.put("score", new TableInfo.Column("score", "REAL", true, 0, "0", 1));
                        columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, "0", 1));
                        columns.put("legacy_plays", new TableInfo.Column("legacy_plays", "INTEGER", true, 0, "0", 1));
                        foreignKeys = new LinkedHashSet();
                        indices = new LinkedHashSet();
                        expected = new TableInfo("song_affinity", columns, foreignKeys, indices);
                        found = TableInfo.read(db, "song_affinity");
                        if (!expected.equals(found)) {
                           return new RoomOpenDelegate.ValidationResult(
                              false, "song_affinity(com.pelvefen.music.recommendation.SongAffinity).\n Expected:\n" + expected + "\n Found:\n" + found
                           );
                        } else {
                           columns = new LinkedHashMap();
                           // Composite key traced: PRIMARY KEY(`song_path_a`, `song_path_b`) gives
                           // song_path_a place 1 and song_path_b place 2.
                           columns.put("song_path_a", new TableInfo.Column("song_path_a", "TEXT", true, 1, null, 1));
                           columns.put("song_path_b", new TableInfo.Column("song_path_b", "TEXT", true, 2, null, 1));
                           columns.put("weight", new TableInfo.Column("weight", "REAL", true, 0, "0", 1));
                           columns.put("co_play_count", new TableInfo.Column("co_play_count", "INTEGER", true, 0, "0", 1));
                           columns.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, "0", 1));
                           foreignKeys = new LinkedHashSet();
                           indices = new LinkedHashSet();
                           // Both indices are non-unique and ascending, one per pair column,
                           // matching the two CREATE INDEX statements for co_occurrence.
                           indices.add(new TableInfo.Index("index_co_occurrence_song_path_a", false, DensityUtils.columnName("song_path_a"), DensityUtils.columnName("ASC")));
                           indices.add(new TableInfo.Index("index_co_occurrence_song_path_b", false, DensityUtils.columnName("song_path_b"), DensityUtils.columnName("ASC")));
                           expected = new TableInfo("co_occurrence", columns, foreignKeys, indices);
                           found = TableInfo.read(db, "co_occurrence");
                           if (!expected.equals(found)) {
                              return new RoomOpenDelegate.ValidationResult(
                                 false, "co_occurrence(com.pelvefen.music.recommendation.CoOccurrence).\n Expected:\n" + expected + "\n Found:\n" + found
                              );
                           } else {
                              columns = new LinkedHashMap();
                              // mode_id has place 1 as the sole key. None of the listening_mode
                              // columns has a default, so all of them pass null as the default
                              // text.
                              columns.put("mode_id", new TableInfo.Column("mode_id", "INTEGER", true, 1, null, 1));
                              columns.put("centroid_hour", new TableInfo.Column("centroid_hour", "REAL", true, 0, null, 1));
                              columns.put("centroid_dow", new TableInfo.Column("centroid_dow", "REAL", true, 0, null, 1));
                              columns.put("centroid_is_weekend", new TableInfo.Column("centroid_is_weekend", "REAL", true, 0, null, 1));
                              columns.put("centroid_completion_rate", new TableInfo.Column("centroid_completion_rate", "REAL", true, 0, null, 1));
                              columns.put("centroid_genres", new TableInfo.Column("centroid_genres", "TEXT", true, 0, null, 1));
                              columns.put("centroid_vector", new TableInfo.Column("centroid_vector", "TEXT", true, 0, null, 1));
                              columns.put("session_count", new TableInfo.Column("session_count", "INTEGER", true, 0, null, 1));
                              columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                              foreignKeys = new LinkedHashSet();
                              indices = new LinkedHashSet();
                              expected = new TableInfo("listening_mode", columns, foreignKeys, indices);
                              found = TableInfo.read(db, "listening_mode");
                              if (!expected.equals(found)) {
                                 return new RoomOpenDelegate.ValidationResult(
                                    false, "listening_mode(com.pelvefen.music.recommendation.ListeningMode).\n Expected:\n" + expected + "\n Found:\n" + found
                                 );
                              } else {
                                 columns = new LinkedHashMap();
                                 // Composite key traced: PRIMARY KEY(`kind`, `key`) gives kind
                                 // place 1 and key place 2. pinnedAt is outside the key and gets
                                 // 0.
                                 columns.put("kind", new TableInfo.Column("kind", "TEXT", true, 1, null, 1));
                                 columns.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, 1));
                                 columns.put("pinnedAt", new TableInfo.Column("pinnedAt", "INTEGER", true, 0, null, 1));
                                 foreignKeys = new LinkedHashSet();
                                 indices = new LinkedHashSet();
                                 expected = new TableInfo("pinned_item", columns, foreignKeys, indices);
                                 found = TableInfo.read(db, "pinned_item");
                                 if (!expected.equals(found)) {
                                    return new RoomOpenDelegate.ValidationResult(
                                       false, "pinned_item(com.pelvefen.music.pin.PinnedItem).\n Expected:\n" + expected + "\n Found:\n" + found
                                    );
                                 } else {
                                    columns = new LinkedHashMap();
                                    columns.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
                                    columns.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
                                    columns.put("last_used", new TableInfo.Column("last_used", "INTEGER", true, 0, null, 1));
                                    // The default here is "1", matching DEFAULT 1 in the CREATE.
                                    // This is the only column in the schema whose default is not
                                    // 0.
                                    columns.put("use_count", new TableInfo.Column("use_count", "INTEGER", true, 0, "1", 1));
                                    foreignKeys = new LinkedHashSet();
                                    indices = new LinkedHashSet();
                                    // The single index on last_used is non-unique and ascending.
                                    indices.add(new TableInfo.Index("index_search_history_last_used", false, DensityUtils.columnName("last_used"), DensityUtils.columnName("ASC")));
                                    expected = new TableInfo("search_history", columns, foreignKeys, indices);
                                    found = TableInfo.read(db, "search_history");
                                    if (!expected.equals(found)) {
                                       return new RoomOpenDelegate.ValidationResult(
                                          false, "search_history(com.pelvefen.music.database.SearchHistoryEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                                       );
                                    } else {
                                       columns = new LinkedHashMap();
                                       // song_path is the sole key of song_lyrics, so it has place
                                       // 1.
                                       columns.put("song_path", new TableInfo.Column("song_path", "TEXT", true, 1, null, 1));
                                       columns.put("lyrics", new TableInfo.Column("lyrics", "TEXT", true, 0, null, 1));
                                       foreignKeys = new LinkedHashSet();
                                       indices = new LinkedHashSet();
                                       expected = new TableInfo("song_lyrics", columns, foreignKeys, indices);
                                       found = TableInfo.read(db, "song_lyrics");
                                       // The last table decides the result directly. A success
                                       // result with a null message is returned only after all
                                       // twelve tables have matched in turn.
                                       return !expected.equals(found)
                                          ? new RoomOpenDelegate.ValidationResult(
                                             false, "song_lyrics(com.pelvefen.music.database.SongLyricsEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                                          )
                                          : new RoomOpenDelegate.ValidationResult(true, null);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
