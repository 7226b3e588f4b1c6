package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pin button of the detail screens, launched in the view model's scope: pins the shown item,
 * or unpins it when it is pinned already. Kind 0 is an artist (ArtistDetailsHostViewModel), 10 a
 * genre (GenreDetailViewModel), any other kind a playlist (PlaylistDetailViewModel).
 */
class LyricsSyncBlock(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val viewModel: Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (fetcher, item) = when (kind) {
            0 -> (viewModel as ArtistDetailsHostViewModel).let { it.fetcher to it.artistRequest }
            10 -> (viewModel as GenreDetailViewModel).let { it.repository to it.genreSource }
            else -> (viewModel as PlaylistDetailViewModel).let { it.navigationHelper to it.playlistKey }
        }
        fetcher.fetch(item)
    }
}
