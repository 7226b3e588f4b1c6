/*
 * Builds one of three home sections chosen by kind: smart playlist tiles, daily mix tiles built
 * from listening-mode cluster profiles, or recent songs. Both tile sections wait on an optional
 * deferred map of weights and reorder their tiles with WeightedShuffler before placing them. When
 * the deferred is missing, the weights are an empty map. The recent-songs path filters the
 * loader's items and places the result into the list given as argument rather than into items.
 * Each path does nothing when its section is not enabled.
 */
package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.models.HomeItem
import com.pelvefen.music.models.HomeItems
import java.util.Calendar
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.channels.ProducerScope
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

internal class SectionItemsLoader(
    private val kind: Int,
    private val source: HomeRepository,
    private val sections: Set<HomeItems>,
    private val emitter: Mutex,
    private val items: MutableList<HomeItem>,
    private val sortedItems: MutableMap<Int, Any?>,
    private val itemCollector: ProducerScope<List<Any?>>,
    private val argument: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        // Kinds 0 and 1 expect a nullable Deferred as argument; any other kind needs a
        // non-null list, or the cast throws.
        when (kind) {
            0 -> loadSmartPlaylists(argument as Deferred<Map<String, Float>>?)
            1 -> loadDailyMixes(argument as Deferred<Map<String, Float>>?)
            else -> loadRecentSongs(argument as MutableList<HomeItem>)
        }
    }

    private suspend fun loadSmartPlaylists(deferred: Deferred<Map<String, Float>>?) {
        if (HomeItems.SMART_PLAYLISTS !in sections) return
        // With no deferred, shuffling gets an empty weight map; otherwise this suspends until the
        // weights are ready.
        val weights = deferred?.await() ?: emptyMap()
        // The placed order is the shuffled one under source.shuffler and the weights, not the
        // order of this listing.
        val tiles = WeightedShuffler.shuffle(source.shuffler, listOf(
            SmartPlaylistTileSpec(
                SmartPlaylistKind.FOR_YOU_NOW,
                source.context.getString(R.string.wg),
                source.context.getString(R.string.wh)
            ),
            SmartPlaylistTileSpec(
                SmartPlaylistKind.REDISCOVER,
                source.context.getString(R.string.wk),
                source.context.getString(R.string.wl)
            ),
            SmartPlaylistTileSpec(
                SmartPlaylistKind.TIME_OF_DAY_MIX,
                // Title follows the current time of day
                source.context.getString(when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let { hour ->
                    when {
                        // Hours map by range: hour 14 falls in 12..16, giving AFTERNOON and string
                        // w8, while hours 22 to 23 and 0 to 4 fall through to LATE_NIGHT.
                        hour in 5..11 -> TimeOfDay.MORNING
                        hour in 12..16 -> TimeOfDay.AFTERNOON
                        hour in 17..21 -> TimeOfDay.EVENING
                        else -> TimeOfDay.LATE_NIGHT
                    }
                }) {
                    TimeOfDay.MORNING -> R.string.wj
                    TimeOfDay.AFTERNOON -> R.string.w8
                    TimeOfDay.EVENING -> R.string.wf
                    TimeOfDay.LATE_NIGHT -> R.string.wi
                }),
                source.context.getString(R.string.wm)
            )
        ), weights)
        // This section is placed whenever it is enabled, since it always holds these three tiles.
        placeItem(emitter, items, sortedItems, itemCollector, HomeItem(tiles, HomeItems.SMART_PLAYLISTS, R.string.wn))
    }

    private suspend fun loadDailyMixes(deferred: Deferred<Map<String, Float>>?) {
        if (HomeItems.DAILY_MIXES !in sections) return
        val weights = deferred?.await() ?: emptyMap()
        // Room's performSuspending runs the query read-only and outside a transaction.
        val mixes: List<SmartPlaylistTileSpec> = performSuspending(
            source.clusters.database,
            true,
            false,
            DatabaseQuery(7) as (SQLiteConnection) -> List<ClusterProfile>
        ).mapNotNull {
            // Profiles whose modeId is outside 0..5 yield no kind and are skipped; modeId 2
            // becomes the entry two places after DAILY_MIX_1.
            val kind = dailyMixKind(it) ?: return@mapNotNull null
            SmartPlaylistTileSpec(kind, mixTitle(it), "")
        }
        // No section is placed when no profile maps to a mix.
        if (mixes.isEmpty()) return
        placeItem(emitter, items, sortedItems, itemCollector, HomeItem(WeightedShuffler.shuffle(source.shuffler, mixes, weights), HomeItems.DAILY_MIXES, R.string.i8, R.string.we))
    }

    /** Listening modes 0 to 5 are daily mixes 1 to 6; later modes have no mix. */
    private fun dailyMixKind(profile: ClusterProfile): SmartPlaylistKind? =
        if (profile.modeId in 0..5) SmartPlaylistKind.entries[SmartPlaylistKind.DAILY_MIX_1.ordinal + profile.modeId] else null

    /** A mix is named for the time of day its listening mode centres on, as the time-of-day mix is. */
    private fun mixTitle(profile: ClusterProfile): String = source.context.getString(
        when (profile.centroidHour.toInt()) {
            in 5..11 -> R.string.wj
            in 12..16 -> R.string.w8
            in 17..21 -> R.string.wf
            else -> R.string.wi
        }
    )

    /**
     * The result goes into argument, the list passed to load, while source.songScorer.filter reads
     * this loader's own items.
     */
    private suspend fun loadRecentSongs(argument: MutableList<HomeItem>) {
        if (HomeItems.RECENT_SONGS in sections) {
            val songs = source.songScorer.filter(items)
            if (songs.isNotEmpty()) {
                placeItem(emitter, argument, sortedItems, itemCollector, HomeItem(songs, HomeItems.RECENT_SONGS, R.string.ss))
            }
        }
    }
}
