/*
 * Wraps one of three item holders (album, artist or song) in a single view holder for pinned
 * tiles. The constructor records which kind it got in tileType. The bind method uses that tag to
 * cast both the item and the holder back, delegates binding, then rewrites the title line with a
 * formatted subtitle.
 */
package unnamed

import com.bumptech.glide.RequestManager

import android.widget.TextView
import com.pelvefen.music.R
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song

internal class PinnedTileViewHolder : BoundViewHolder {
    /**
     * Set once by the constructor to 0, 1 or 2; bind must receive an item of the matching type or
     * its cast throws.
     */
    val tileType: Int
    val holder: AbstractItemViewHolder

    constructor(albumHolder: AlbumItemAdapter) : super(albumHolder.root) {
        tileType = 0
        holder = albumHolder
    }

    constructor(artistHolder: ArtistTitleViewHolder) : super(artistHolder.root) {
        tileType = 1
        holder = artistHolder
    }

    constructor(songHolder: SongIndexer) : super(songHolder.root) {
        tileType = 2
        holder = songHolder
    }

    override fun bind(item: Any?, listener: RequestManager) {
        when (tileType) {
            0 -> {
                val album: Album = (item as AlbumItem).album
                val albumHolder = this.holder as AlbumItemAdapter
                albumHolder.bind(album, listener)
                val titleView: TextView = albumHolder.titleView
                titleView.text = BindingUtils.formatSubtitle(titleView.context, album.displayAlbumArtist, R.string.ao)
            }

            1 -> {
                val artistHolder = this.holder as ArtistTitleViewHolder
                artistHolder.bind((item as ArtistItem).artist, listener)
                val titleView: TextView = artistHolder.titleView
                // The artist tile passes no subtitle text, only the string resource.
                titleView.text = BindingUtils.formatSubtitle(titleView.context, null as String?, R.string.bg)
                titleView.gravity = 1
            }

            else -> {
                // Tag 2 is handled by this else branch, so any tag other than 0 or 1 is treated as
                // a song.
                val song: Song = (item as PinnedSongItem).song
                val songHolder = this.holder as SongIndexer
                songHolder.bind(song, listener)
                val titleView: TextView = songHolder.titleView
                titleView.text = BindingUtils.formatSubtitle(titleView.context, song.displayArtistName, R.string.wp)
            }
        }
    }
}
