package unnamed

import android.content.Context
import com.pelvefen.music.models.Song

/**
 * The recently played smart list of the songs list screen: the songs played since the "recent"
 * cut-off ([cutOff], ElapsedSinceCutOff kind 1), last played first, each once. Posts its state on
 * tempFirst and loads again whenever the library's songs change.
 */
class PlaybackStatsProvider(
    context: Context,
    @JvmField val songRepository: SongRepository,
    @JvmField val cutOff: ElapsedSinceCutOff,
    @JvmField val playEventDao: PlayEventDao,
) : ActionBase2(2) {

    override fun execute() {
        val state = tempFirst as ConnectionListener
        state.emit(LoadingState2.INSTANCE)
        state.observe(songRepository.songsByPath) { byPath -> load(state, byPath as Map<*, *>?) }
    }

    private fun load(state: ConnectionListener, byPath: Map<*, *>?) {
        AppExecutors.INSTANCE.execute(Runnable {
            try {
                val songs = playEventDao.getEventsSince(cutOff.elapsedSinceCutOff ?: 0L)
                    .sortedByDescending { it.startedAt }
                    .mapNotNull { byPath?.get(it.songPath) as Song? }
                    .distinct()
                state.emit(if (songs.isEmpty()) EmptyState3.INSTANCE else SuccessState(songs))
            } catch (e: Exception) {
                state.emit(ErrorState2(e))
            }
        })
    }
}
