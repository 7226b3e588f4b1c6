/*
 * Builds the two searches from the same artist, title and album and runs them one after the other.
 * iTunes gets one free-text term, and MusicBrainz gets a field query built from the non-blank
 * fields. Each response row goes through its private toMatch extension, and the iTunes matches
 * come before the MusicBrainz ones in the result.
 */
package unnamed

import com.pelvefen.music.rest.itunes.models.ItunesSongSearchResponse
import com.pelvefen.music.rest.musicbrainz.models.MusicBrainzRecordingSearchResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * The online sources the metadata match sheet searches: iTunes and MusicBrainz, [limit] results
 * each. Each result becomes a [MatchPlan.Match]; a source that fails gives none.
 */
class MetadataSources(
    private val itunes: Repository<ItunesSearchApi>,
    private val musicBrainz: Repository<MusicBrainzApi>,
    private val lastFm: ValueHolder,
    private val limit: Int,
) {
    suspend fun search(artist: String, title: String, album: String): List<MatchPlan.Match> {
        // runCatching also catches CancellationException, so onFailure rethrows it to let the
        // coroutine cancel; any other failure yields an empty list.
        val fromItunes = runCatching {
            // A blank artist leaves a leading space that trim removes: artist "" and title "Song"
            // give " Song", then "Song".
            itunes.api.searchItunesSongs(listOf(artist, title).joinToString(" ").trim(), "song", "music", limit).results
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList()).map { it.toMatch() }
        // Title "Hey", artist "X" and a blank album give recording:"Hey" AND artist:"X".
        val query = buildList {
            if (title.isNotBlank()) add("recording:\"$title\"")
            if (artist.isNotBlank()) add("artist:\"$artist\"")
            if (album.isNotBlank()) add("release:\"$album\"")
        }.joinToString(" AND ")
        // With all three fields blank the query is empty and MusicBrainz is not called.
        val fromMusicBrainz = if (query.isEmpty()) emptyList() else runCatching {
            musicBrainz.api.searchRecordings(query, limit = limit).recordings
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList()).map { it.toMatch() }
        return fromItunes + fromMusicBrainz
    }

    /**
     * The year is the first four characters of releaseDate, for example "2009-05-01" gives "2009".
     * The album artist is the track's artist.
     */
    private fun ItunesSongSearchResponse.Song.toMatch() = MatchPlan.Match(
        source = "iTunes",
        title = trackName,
        artist = artistName,
        album = collectionName,
        albumArtist = artistName,
        year = releaseDate?.take(4),
        track = trackNumber?.toString(),
        discNo = discNumber?.toString(),
        genre = primaryGenreName.orEmpty(),
    )

    private fun MusicBrainzRecordingSearchResponse.Recording.toMatch(): MatchPlan.Match {
        val release = releases.firstOrNull()
        // A credit's own name wins over its artist's name, and no names at all gives null rather
        // than "".
        val artist = artistCredit.mapNotNull { it.name ?: it.artist?.name }.joinToString(", ").ifEmpty { null }
        // The album comes from the first release only; the album artist falls back to the
        // recording's artist when that release has no named credits. Year, track and disc stay
        // null.
        return MatchPlan.Match(
            source = "MusicBrainz",
            title = title,
            artist = artist,
            album = release?.title,
            albumArtist = release?.artistCredit?.mapNotNull { it.name ?: it.artist?.name }?.joinToString(", ")?.ifEmpty { null } ?: artist,
            year = null,
            track = null,
            discNo = null,
        )
    }
}
