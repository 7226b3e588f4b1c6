/*
 * Turns one untyped argument into a result, using the branch that caseId picks at construction.
 * The branches pull names from models, test enums, strings and flags, normalise or regex-quote
 * text, query or prune the song_affinity table over a SQLiteConnection, and write playback
 * settings. Each branch casts p1 to the type it expects, so an argument of the wrong type throws.
 * Any caseId outside 0 to 28 falls to the final branch, which writes the fade duration.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.EQBandCount
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.PlaybackEngine
import com.pelvefen.music.models.ReplayGainSourceMode
import com.pelvefen.music.models.Song

import java.util.Locale
import java.util.regex.Pattern

// Several small lambdas share this class; caseId selects the one that runs.
class MappingFunction(val caseId: Int) : Function1<Any?, Any?> {

    // The screen argument is not kept.
    constructor(screen: PlaybackSettingsFragment, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Cases 0 to 3 return the display string of an Artist, Genre, Playlist3 or Song.
            0 -> (p1 as Artist).actualName
            1 -> (p1 as Genre).name
            2 -> (p1 as Playlist3).name
            3 -> (p1 as Song).title
            // Cases 4, 9 and 11 ignore the argument and return a constant, and case 7 returns the
            // argument unchanged.
            4 -> Unit
            5 -> (p1 as LinkedHashSet<*>).isNotEmpty()
            6 -> p1 == null
            7 -> p1
            // The cast is nullable, so a null mode compares unequal to DEFAULT and yields false.
            8 -> (p1 as ThemeColorMode?) == ThemeColorMode.DEFAULT
            9 -> false
            // Yields the entry's position as text, so the third HomeItems entry becomes "2".
            10 -> (p1 as HomeItems).ordinal.toString()
            11 -> true
            // Returns paths of songs with at least one current or legacy play, most played first
            // with ties broken by higher score, capped by binding 99 to the LIMIT placeholder.
            12 -> (p1 as SQLiteConnection).let { db ->
                val stmt = db.prepare("""
        SELECT song_path FROM song_affinity
        WHERE plays + legacy_plays > 0
        ORDER BY plays + legacy_plays DESC, score DESC
        LIMIT ?
      """)
                try {
                    val result = ArrayList<String>()
                    stmt.bindLong(1, 99L)
                    while (stmt.step()) result.add(stmt.getText(0))
                    result
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    stmt.close()
                }
            }
            // Deletes affinity rows whose song_path matches no path in the song table and returns
            // how many rows the delete changed.
            13 -> (p1 as SQLiteConnection).let { db ->
                val stmt = db.prepare("DELETE FROM song_affinity WHERE song_path NOT IN (SELECT path FROM song)")
                try {
                    stmt.step()
                    getTotalChangedRows(db)
                } finally {
                    stmt.close()
                }
            }
            // Uses the same filter and order as case 12 but with no row limit, and builds a full
            // SongAffinity from each row.
            14 -> (p1 as SQLiteConnection).let { db ->
                val stmt = db.prepare("""
        SELECT * FROM song_affinity
        WHERE plays + legacy_plays > 0
        ORDER BY plays + legacy_plays DESC, score DESC
      """)
                try {
                    val result = ArrayList<SongAffinity>()
                    // Column positions are looked up by name once, before any row is read, so a
                    // missing column throws before the loop starts.
                    val columnIndexOrThrow = getColumnIndexOrThrow(stmt, "song_path")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(stmt, "plays")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(stmt, "total_played_ms")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(stmt, "completion_rate")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(stmt, "early_skip_rate")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(stmt, "last_played_at")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(stmt, "first_played_at")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(stmt, "explicit_likes")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(stmt, "score")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(stmt, "updated_at")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(stmt, "legacy_plays")
                    while (stmt.step()) {
                        // Integer columns are read as Long and narrowed with toInt(), and real
                        // columns are read as Double and narrowed to Float, in constructor
                        // argument order.
                        result.add(
                            SongAffinity(
                                stmt.getText(columnIndexOrThrow),
                                stmt.getLong(columnIndexOrThrow2).toInt(),
                                stmt.getLong(columnIndexOrThrow3),
                                stmt.getDouble(columnIndexOrThrow4).toFloat(),
                                stmt.getDouble(columnIndexOrThrow5).toFloat(),
                                stmt.getLong(columnIndexOrThrow6),
                                stmt.getLong(columnIndexOrThrow7),
                                stmt.getLong(columnIndexOrThrow8).toInt(),
                                stmt.getDouble(columnIndexOrThrow9).toFloat(),
                                stmt.getLong(columnIndexOrThrow10),
                                stmt.getLong(columnIndexOrThrow11).toInt(),
                            )
                        )
                    }
                    result
                } finally {
                    stmt.close()
                }
            }
            15 -> (p1 as String).let { text ->
                text.lowercase(Locale.ROOT).let {
                    // Lower-cases the text, then upper-cases only its first character. For
                    // example, "hELLO wORLD" becomes "Hello world", and an empty string comes back
                    // as is.
                    if (it.isEmpty()) it else it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
                }
            }
            // Trims surrounding whitespace before lower-casing.
            16 -> (p1 as String).let { it.trim().lowercase(Locale.ROOT) }
            17 -> (p1 as String).isNotEmpty()
            // Pattern.quote makes the text match literally, so characters such as '.' or '(' lose
            // their regex meaning; case 20 does the same.
            18 -> (p1 as String).let { Pattern.quote(it) }
            // The literal text is placed between two whitespace-run patterns and passed to
            // RegexText.spacedPattern to build the final pattern.
            19 -> (p1 as String).let { RegexText.spacedPattern("\\s+", Pattern.quote(it), "\\s+") }
            20 -> (p1 as String).let { Pattern.quote(it) }
            21 -> p1 as String
            22 -> {
                // Saves the crossfade duration, then returns Unit like the other setter cases.
                BaseSettingsFragment.appSettings().crossfadeDuration().writeValue(p1 as Int)
                Unit
            }
            23 -> {
                // Cases 23 to 25 find the enum entry whose storageKey equals the string. A null or
                // unknown key matches nothing and leaves the stored setting as it was.
                val key = p1 as String?
                val engine = PlaybackEngine.entries.firstOrNull { it.storageKey == key }
                if (engine != null) {
                    BaseSettingsFragment.appSettings().engine.writeValue(engine)
                }
                Unit
            }
            24 -> {
                val key = p1 as String?
                val count = EQBandCount.entries.firstOrNull { it.storageKey == key }
                if (count != null) {
                    BaseSettingsFragment.appSettings().eqBandCount.writeValue(count)
                    // Apply the new band count to a running equalizer.
                    EqualizerController.instance?.let { controller ->
                        controller.player?.let { controller.attachWidget(it) }
                    }
                }
                Unit
            }
            25 -> {
                val key = p1 as String?
                val mode = ReplayGainSourceMode.entries.firstOrNull { it.storageKey == key }
                if (mode != null) {
                    BaseSettingsFragment.appSettings().replayGainSourceMode.writeValue(mode)
                }
                Unit
            }
            // A null engine is unequal to SYSTEM and yields true, and case 27 treats a null mode
            // the same way.
            26 -> (p1 as PlaybackEngine?) != PlaybackEngine.SYSTEM
            27 -> (p1 as ReplayGainSourceMode?) != ReplayGainSourceMode.NONE
            // Negates the flag. The cast is non-nullable, so a null argument throws.
            28 -> !(p1 as Boolean)
            else -> {
                // Case 29 and every other unmatched caseId land here, and the argument must be an
                // Int.
                BaseSettingsFragment.appSettings().fadeDuration.writeValue(p1 as Int)
                Unit
            }
        }
    }
}
