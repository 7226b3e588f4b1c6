package unnamed

import com.pelvefen.music.models.Song

/** Songs ranked by how often they were played: the play-count smart lists of the songs list screen. */
object PlayHistory {

    /**
     * The songs of [events] that started at or after [sinceMs], most played first (a tie keeps the
     * song played last first), each once; events whose song is no longer in [songsByPath] are left out.
     */
    fun songsByPlays(events: List<PlayEvent>, songsByPath: Map<String, Song>, sinceMs: Long): List<Song> {
        val plays = HashMap<String, Int>()
        val last = HashMap<String, Long>()
        for (event in events) {
            if (event.startedAt < sinceMs || event.songPath !in songsByPath) continue
            plays[event.songPath] = (plays[event.songPath] ?: 0) + 1
            last[event.songPath] = maxOf(last[event.songPath] ?: 0L, event.startedAt)
        }
        return plays.keys
            .sortedWith(compareByDescending<String> { plays[it] }.thenByDescending { last[it] })
            .map { songsByPath.getValue(it) }
    }
}
