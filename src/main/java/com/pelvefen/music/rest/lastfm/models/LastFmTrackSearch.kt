/*
 * Matches nest as results, trackmatches, track; a missing level stays null.
 */
package com.pelvefen.music.rest.lastfm.models

/** Last.fm's track.search. */
data class LastFmTrackSearch(val results: Results? = null) {
    data class Results(val trackmatches: TrackMatches? = null)
    data class TrackMatches(val track: List<Track>? = null)
    /**
     * Any of the three texts may be null.
     */
    data class Track(val name: String? = null, val artist: String? = null, val mbid: String? = null)
}
