package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.home.PinnedTile

/**
 * The tiles of the home screen's pinned row: pinned albums (layout ef), artists (e3), songs (eg),
 * and folders, genres and playlists (TileBinder's playlist cards). A tap opens the album, the artist,
 * the folder, the genre (ClickHandler6's kind 1) or the playlist, or plays the song.
 */
class HomeTileAdapter(val input: HomeSectionArgs) : SectionAdapter(input.listener) {
    override fun getSource(): DiffUtil.ItemCallback<*> = MediaDiffCallback.SELECTABLE_CALLBACK

    override fun getItemViewType(position: Int) = when (differ.state.items[position]) {
        is AlbumItem -> 0
        is ArtistItem -> 1
        is PinnedTile.FolderTile -> 3
        is PinnedTile.GenreTile -> 4
        is PinnedTile.PlaylistTile -> 5
        else -> 2
    }

    /** The tiles shown now, which ClickHandler6 reads by position. */
    val data: AsyncDiffer get() = differ.state

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 {
        if (viewType >= 3) {
            val tile = TileBinder(PlaylistViewHolder.createPlaylistHolder(parent, false), viewType - 3)
            tile.itemView.setOnClickListener(
                if (viewType == 4) ClickHandler6(ItemHolder(this, input.sink.requireActivity(), null), tile, 1)
                else View.OnClickListener {
                    when (val item = differ.state.items.getOrNull(tile.bindingAdapterPosition)) {
                        is PinnedTile.FolderTile -> input.navigator.navigateToFolder(item.key)
                        is PinnedTile.PlaylistTile -> input.navigator.navigateToPlaylist(item.playlist.id, item.playlist.isFavorite)
                    }
                }
            )
            return tile
        }
        val inf = LayoutInflater.from(parent.context)
        val holder = Tile(
            when (viewType) {
                0 -> DataBindingUtil.inflate<AlbumItemBinding>(inf, R.layout.ef, parent, false)
                1 -> DataBindingUtil.inflate<ArtistItemViewHolder>(inf, R.layout.e3, parent, false)
                else -> TrackItemBinding.inflate(inf, parent)
            }
        )
        holder.itemView.setOnClickListener {
            when (val item = differ.state.items.getOrNull(holder.bindingAdapterPosition)) {
                is AlbumItem -> input.navigator.navigateToAlbum(item.album)
                is ArtistItem -> input.navigator.navigateToArtistChecked(item.artist.actualName)
                is PinnedSongItem -> PlaybackQueueControls.playSongs(listOf(item.song))
            }
        }
        return holder
    }

    /** One pinned tile over its binding; the album card takes its variables by id (2 album, 9 title, 7 subtitle, 4 loader). */
    class Tile(val tile: BindingBase2) : BoundViewHolder(tile) {
        override fun bind(item: Any?, listener: RequestManager?) {
            when (item) {
                is AlbumItem -> {
                    tile.setVariable(2, item.album)
                    tile.setVariable(9, item.album.title)
                    tile.setVariable(7, item.album.displayAlbumArtist)
                    tile.setVariable(4, listener)
                }
                is ArtistItem -> (tile as ArtistItemViewHolder).run {
                    setArtist(item.artist)
                    setListener(listener)
                }
                is PinnedSongItem -> (tile as TrackItemBinding).run {
                    setSong(item.song)
                    setAlbumActionListener(listener)
                }
            }
            tile.executePendingBindings()
        }
    }
}
