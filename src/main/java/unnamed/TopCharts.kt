package unnamed

import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song

/**
 * The listening stats' top artists and albums: plays per song path are summed per artist name or
 * per album (title with album artist), groups below [minPlays] are dropped, and the [limit]
 * biggest come first. Songs with an empty artist or album name are left out.
 */
object TopCharts {

    fun topArtists(playsByPath: Map<String, Long>, songs: Map<String, Song>, minPlays: Int, limit: Int): List<String> {
        val totals = LinkedHashMap<String, Long>()
        for ((path, plays) in playsByPath) {
            val name = songs[path]?.artistName ?: continue
            if (name.isNotEmpty()) totals[name] = (totals[name] ?: 0L) + plays
        }
        return totals.entries.filter { it.value >= minPlays }.sortedByDescending { it.value }.take(limit).map { it.key }
    }

    fun topAlbums(playsByPath: Map<String, Long>, songs: Map<String, Song>, minPlays: Int, limit: Int): List<Album> {
        val totals = LinkedHashMap<KeyValuePair<String, String>, Long>()
        val members = HashMap<KeyValuePair<String, String>, ArrayList<Song>>()
        for ((path, plays) in playsByPath) {
            val song = songs[path] ?: continue
            if (song.albumName.isEmpty()) continue
            val key = KeyValuePair(song.albumName, song.albumArtist)
            totals[key] = (totals[key] ?: 0L) + plays
            members.getOrPut(key) { ArrayList() }.add(song)
        }
        return totals.entries.filter { it.value >= minPlays }.sortedByDescending { it.value }.take(limit)
            .map { Album(members.getValue(it.key)) }
    }
}
