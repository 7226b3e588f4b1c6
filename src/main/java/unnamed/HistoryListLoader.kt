package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A play-count list of the songs list screen, least played first: the songs played since [range]
 * (ms) among [playEvents], its state sent on [state].
 */
class HistoryListLoader(
    @JvmField val state: SendChannel<Any?>,
    @JvmField val playEvents: List<PlayEvent>,
    @JvmField val range: Long,
)
