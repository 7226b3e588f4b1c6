package unnamed

import com.bumptech.glide.RequestManager

import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.home.PinnedTile

// Binds a pinned folder, genre or playlist tile through the shared playlist host; `viewType` picks the shape.
class TileBinder(val host: PlaylistViewHolder, val viewType: Int) : BoundViewHolder(host.root) {

    override fun bind(item: Any?, actionListener: RequestManager?) {
        when (viewType) {
            0 -> {
                val folder = item as PinnedTile.FolderTile
                val songs = ArrayList(folder.songs)
                // The id comes from the folder key's hash. The songs are copied into a new list,
                // and the tile's playlist is neither the favourites nor draggable.
                val playlist = Playlist3(folder.key.hashCode(), folder.title, false, "0", songs, false)
                host.bind(playlist, actionListener)
                // Runs after `bind` so the track-count label replaces the title it set.
                host.titleView.text = ProfileUtils.buildSubtitle(
                    host.titleView.context,
                    SongUtils.getTrackCountLabel(host.titleView.context, folder.songs.size),
                    R.string.hp
                )
            }
            1 -> {
                val genre = item as PinnedTile.GenreTile
                val songs = ArrayList(genre.items)
                // The id is the title's hash, so genres with equal titles share an id.
                val playlist = Playlist3(genre.title.hashCode(), genre.title, false, "0", songs, false)
                host.bind(playlist, actionListener)
                host.titleView.text = ProfileUtils.buildSubtitle(
                    host.titleView.context,
                    SongUtils.getTrackCountLabel(host.titleView.context, genre.items.size),
                    R.string.hw
                )
            }
            else -> host.bind((item as PinnedTile.PlaylistTile).playlist, actionListener)
        }
    }
}
