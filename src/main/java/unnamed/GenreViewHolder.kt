/*
 * Shows one genre in a list item: its name, its song count and the album art of its first song,
 * loaded through the given Glide RequestManager. The companion factory inflates the item layout
 * and sets its root LinearLayout to horizontal or vertical.
 */
package unnamed

import android.content.ContentUris
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import com.pelvefen.music.R
import com.pelvefen.music.models.Genre

/**
 * A genre in the genres tab and in search results: its name, its song count and the art of its
 * first song. A list row when isV2, else a grid card.
 */
class GenreViewHolder(root: View) : BooleanStateHandler(ViewBinding { root }) {
    // The !! makes construction fail with NullPointerException if the layout lacks this id.
    @JvmField val item: View = root.findViewById<View>(R.id.item)!!
    @JvmField val albumArt: ImageView = root.findViewById<ImageView>(R.id.image)!!
    private val title: TextView = root.findViewById<TextView>(R.id.title)!!
    private val subtitle: TextView = root.findViewById<TextView>(R.id.subtitle)!!

    fun setBackgroundColor(color: Int) = item.setBackgroundColor(color)

    fun bind(genre: Genre, listener: RequestManager?) {
        title.text = genre.name
        // The count is shown as a bare number, so a genre of 12 songs shows 12.
        subtitle.text = genre.songs.size.toString()
        val song = genre.songs.firstOrNull()
        if (listener != null && song != null) {
            listener.load(ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, song.albumId)).into(albumArt)
        } else {
            // With no RequestManager or no songs, any earlier load is cleared and the image
            // emptied, so a recycled holder keeps no art from its last genre.
            listener?.clear(albumArt)
            albumArt.setImageDrawable(null)
        }
    }

    override fun bind(item: Any?, listener: RequestManager?) = bind(item as Genre, listener)

    override fun setActivated(state: Boolean) {
        item.isActivated = state
    }

    companion object {
        @JvmField val LAYOUT = R.layout.item_genre

        @JvmStatic
        fun createGenreHolder(parent: ViewGroup, isV2: Boolean): GenreViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(LAYOUT, parent, false)
            (root as LinearLayout).orientation = if (isV2) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            return GenreViewHolder(root)
        }
    }
}
