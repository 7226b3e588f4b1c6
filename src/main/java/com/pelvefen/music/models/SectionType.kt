package com.pelvefen.music.models

/** The kinds of rows of a detail screen; [viewType] is the adapter's view type for each. */
enum class SectionType(val viewType: Int) {
    ArtistDescription(0),
    PlayShuffleControls(1),
    DetailButtons(2),
    SongsHeader(3),
    SongSection(4),
    DiscSeparator(5),
    MoreAlbums(6),
}
