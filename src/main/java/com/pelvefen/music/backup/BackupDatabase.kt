package com.pelvefen.music.backup

import kotlin.jvm.internal.DefaultConstructorMarker

/** database.json of a backup archive: the library's own records in their wire forms. */
data class BackupDatabase(
    @JvmField val playlists: List<PlaylistWire>,
    @JvmField val playlistSongs: List<PlaylistSongWire>,
    @JvmField val pinnedItems: List<PinnedItemWire>,
    @JvmField val playEvents: List<PlayEventWire>,
    @JvmField val impressions: List<PlaylistImpressionWire>,
) {
    /** Java's form of the defaults: each set bit of [mask] leaves that list empty. */
    constructor(
        playlists: List<PlaylistWire>?, playlistSongs: List<PlaylistSongWire>?,
        pinnedItems: List<PinnedItemWire>?, playEvents: List<PlayEventWire>?,
        impressions: List<PlaylistImpressionWire>?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        if (mask and 1 != 0 || playlists == null) emptyList() else playlists,
        if (mask and 2 != 0 || playlistSongs == null) emptyList() else playlistSongs,
        if (mask and 4 != 0 || pinnedItems == null) emptyList() else pinnedItems,
        if (mask and 8 != 0 || playEvents == null) emptyList() else playEvents,
        if (mask and 16 != 0 || impressions == null) emptyList() else impressions,
    )
}
