package com.pelvefen.music.models.tag

/** The sections an artist's releases are grouped into. */
enum class ReleaseSection {
    ALBUMS,
    EPS,
    SINGLES,
    COMPILATIONS,
}
