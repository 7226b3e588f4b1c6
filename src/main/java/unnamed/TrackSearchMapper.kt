/*
 * Searches Last.fm for the query's track and artist and emits all matches as one list of
 * LoginRequest values tagged LASTFM.
 */
package unnamed

import com.pelvefen.music.rest.lastfm.models.LastFmTrackSearch

import kotlinx.coroutines.flow.FlowCollector

class TrackSearchMapper(
    val client: ValueHolder,
    val state: TrackQuery
) {
    suspend fun collect(
        flowCollector: FlowCollector<List<LoginRequest>?>
    ) {
        val songMatches: LastFmTrackSearch = client.value.searchTracks(state.track, state.artist)
        // If results, trackmatches or track is missing, the collector gets an empty list rather
        // than null.
        val matches = songMatches.results?.trackmatches?.track ?: emptyList()
        // The match's artist fills two fields, a missing name or artist becomes an empty string,
        // and four fields are always left empty.
        flowCollector.emit(
            matches.map { match ->
                LoginRequest(
                    match.name.orEmpty(),
                    match.artist.orEmpty(),
                    match.artist.orEmpty(),
                    "",
                    "",
                    "",
                    "",
                    match.mbid.orEmpty(),
                    type = LoginType.LASTFM
                )
            }
        )
    }
}
