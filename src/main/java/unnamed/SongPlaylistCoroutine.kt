package unnamed

import com.pelvefen.music.models.Song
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
        value.songDao.database.createFlow(arrayOf("playlist_songs", "playlist")) {
            it.getSongPlaylist(path)
        }
    )
}

suspend fun <T, R> FlowCollector<R>.emitSongPlaylistCase1(transform: suspend (T) -> R, songList: T) {
    return emit(
        value = transform(songList)
    )
}

suspend fun FlowCollector<List<HomeDataAdapter.HomeViewCardsAndRows<out Any, out Section?>>?>.emitSongPlaylistCase2(itemLookup: Triple<Map<*, *>, List<*>, List<*>>, value: HomeRepository) {
    // Destructuring order is map, second, third, but buildRows takes them as map, third, second.
    val (map, second, third) = itemLookup
    val rows = channelFlow {
        send(value.buildRows(map, third, second))
    }.flowOn(Dispatchers.IO)
    val result = if (value.skipConflation) {
        flow { emitAll(rows) }
    } else {
        // Conflation lets a slow collector skip intermediate rows. onRowsBuilt runs only in this
        // branch.
        rows.conflate().onEach { value.onRowsBuilt(it) }
    }
    return emitAll(result)
}
