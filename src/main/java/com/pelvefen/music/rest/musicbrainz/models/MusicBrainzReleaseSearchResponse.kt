package com.pelvefen.music.rest.musicbrainz.models

/** MusicBrainz's release search. */
data class MusicBrainzReleaseSearchResponse(val releases: List<MbRelease>? = null)
