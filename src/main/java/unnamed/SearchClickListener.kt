/*
 * Handles a click on one search-result row by reading the row's item from the adapter at the
 * holder's current position and passing it on. The integer kind picks the holder type, the item
 * type expected at that position, and the receiver: either a callback held by the adapter, or a
 * MainActivity open method reached through the adapter's contextMenu. Each branch catches any
 * Exception, so a failed cast or an out-of-range position ends the click with no effect.
 */
package unnamed

import android.view.View

import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.SuggestionQueryRow

/**
 * kind must match the concrete type of itemHolder and of the item at its position; any mismatch
 * throws a ClassCastException, which the branch then catches.
 */
class SearchClickListener(private val clickHolder: SearchResultsAdapter,
                          private val itemHolder: ItemHolder2,
                          private val kind: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> clickHolder.apply {
                try {
                    // preClick runs before the lookup, so it has already fired even if the cast or
                    // the index below then fails.
                    preClick?.invoke()
                    genreCallback.invoke(items[(itemHolder as GenreViewHolder).getAdapterPosition()] as Genre)
                } catch (e: Exception) {
                }
            }
            1    -> clickHolder.apply {
                try {
                    // This branch has no preClick, and a null suggestionCallback makes the click
                    // do nothing.
                    suggestionCallback?.invoke(items[(itemHolder as SuggestionViewHolder).getAdapterPosition()] as SuggestionQueryRow)
                } catch (e: Exception) {
                }
            }
            2 -> clickHolder.apply {
                try {
                    (contextMenu as MainActivity).openSong(items[(itemHolder as SongItemHolder).getAdapterPosition()] as Song)
                } catch (e: Exception) {
                }
            }
            // Kind 3 passes both holders to a TaskHolder and invokes it, with the same catch-all
            // as the other branches.
            3 -> {
                val task = TaskHolder(clickHolder, itemHolder)
                try {
                    task.invoke()
                } catch (e: Exception) {
                }
            }
            4 -> clickHolder.apply {
                try {
                    (contextMenu as MainActivity).openAlbum(items[(itemHolder as AlbumItemAdapter).getAdapterPosition()] as Album)
                } catch (e: Exception) {
                }
            }
            5 -> clickHolder.apply {
                try {
                    preClick?.invoke()
                    albumCallback.invoke(items[(itemHolder as AlbumItemAdapter).getAdapterPosition()] as Album)
                } catch (e: Exception) {
                }
            }
            6 -> clickHolder.apply {
                try {
                    (contextMenu as MainActivity).openArtist(items[(itemHolder as ArtistTitleViewHolder).getAdapterPosition()] as Artist)
                } catch (e: Exception) {
                }
            }
            7 -> clickHolder.apply {
                try {
                    preClick?.invoke()
                    // Unlike kind 6, this branch passes the artist's actualName string rather than
                    // the Artist itself.
                    artistCallback.invoke((items[(itemHolder as ArtistTitleViewHolder).getAdapterPosition()] as Artist).actualName)
                } catch (e: Exception) {
                }
            }
            8    -> clickHolder.apply {
                try {
                    (contextMenu as MainActivity).openPlaylist(items[(itemHolder as PlaylistViewHolder).getAdapterPosition()] as Playlist3)
                } catch (e: Exception) {
                }
            }
            else -> clickHolder.apply {
                // Any other kind, including negative values, uses the playlist callback.
                try {
                    preClick?.invoke()
                    playlistCallback.invoke(items[(itemHolder as PlaylistViewHolder).getAdapterPosition()] as Playlist3)
                } catch (e: Exception) {
                }
            }
        }
    }
}
