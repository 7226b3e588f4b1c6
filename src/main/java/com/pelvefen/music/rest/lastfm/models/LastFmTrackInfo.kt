package com.pelvefen.music.rest.lastfm.models

/** Last.fm's track.getInfo: the track's album and top tags. */
data class LastFmTrackInfo(val track: Track? = null) {
    data class Track(val name: String? = null, val album: Album? = null, val toptags: TopTags? = null)
    data class Album(val title: String? = null)
    data class TopTags(val tag: List<Tag>? = null)
    data class Tag(val name: String? = null)
}
