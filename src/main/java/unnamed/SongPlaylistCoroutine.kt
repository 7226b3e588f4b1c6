package unnamed

import com.pelvefen.music.models.HomeItems
import com.pelvefen.music.models.Song
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun FlowCollector<Any?>.emitSongPlaylistCase0(captured: Song, value: SongViewModel2) {
    val path = captured.path
    return emitAll(
        createFlow(value.songDao.__db, false, arrayOf("playlist_songs", "playlist")) {
            // True when the song is in a favourite playlist.
            SwitchedActionFunction(10, path).invoke(it)
        }
    )
}

suspend fun <T, R> FlowCollector<R>.emitSongPlaylistCase1(transform: suspend (T) -> R, songList: T) {
    return emit(
        value = transform(songList)
    )
}

suspend fun FlowCollector<List<Any?>?>.emitSongPlaylistCase2(itemLookup: Triple<Map<*, *>, List<*>, List<*>>, value: HomeRepository) {
    // Destructuring order is map, second, third, but SectionWriterKt takes them as map, third, second.
    val (map, second, third) = itemLookup
    // The rows are the home sections SectionWriterKt sends, one list each time a section is ready.
    val rows = channelFlow(
        SectionWriterKt(map, third as List<HomeItems>, second, value, null) as suspend ProducerScope<List<Any?>?>.() -> Unit
    ).flowOn(Dispatchers.IO)
    val result = if (value.skipConflation) {
        flow { emitAll(rows) }
    } else {
        // Conflation lets a slow collector skip intermediate rows. onRowsBuilt runs only in this
        // branch.
        rows.conflate().onEach { value.onRowsBuilt(it) }
    }
    return emitAll(result)
}

/**
 * The flow lambda behind the emitSongPlaylistCase functions: kind 0 a song's playlists
 * (SongViewModel2), kind 1 mapLatest's [transform], kind 2 the home rows (HomeRepository).
 */
@Suppress("UNCHECKED_CAST")
class SongPlaylistCoroutine(val kind: Int, completion: Continuation<*>?, val receiver: Any?) :
    Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    var transform: Any? = null

    constructor(transform: Any?, completion: Continuation<*>?) : this(1, completion, null) {
        this.transform = transform
    }

    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                0 -> collector.emitSongPlaylistCase0(value as Song, receiver as SongViewModel2)
                1 -> collector.emitSongPlaylistCase1(transform as suspend (Any?) -> Any?, value)
                else -> (collector as FlowCollector<List<Any?>?>)
                    .emitSongPlaylistCase2(value as Triple<Map<*, *>, List<*>, List<*>>, receiver as HomeRepository)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
