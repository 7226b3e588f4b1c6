package unnamed

import android.content.Context
import kotlinx.coroutines.channels.SendChannel

/**
 * A play-count list of the songs list screen, in the user's song sort: the songs played since
 * [range] (ms) among [playEvents], its state sent on [state].
 */
class SongListLoader(
    @JvmField val context: Context,
    @JvmField val state: SendChannel<Any?>,
    @JvmField val playEvents: List<PlayEvent>,
    @JvmField val range: Long,
)
