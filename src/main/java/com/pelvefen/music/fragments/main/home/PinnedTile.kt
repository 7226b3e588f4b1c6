package com.pelvefen.music.fragments.main.home

import com.pelvefen.music.models.Song
import unnamed.Playlist3
import unnamed.SelectableItem

/** A tile of the home screen's pinned row that shows a group of songs: a folder, a genre or a playlist. */
sealed class PinnedTile : SelectableItem {

    /** A pinned folder: [key] is its path, [title] its name. */
    data class FolderTile(val key: String, val title: String, val songs: List<Song>) : PinnedTile()

    data class GenreTile(val title: String, val items: List<Song>) : PinnedTile()

    data class PlaylistTile(val playlist: Playlist3) : PinnedTile()
}
