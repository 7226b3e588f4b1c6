/*
 * Inflates one item layout for both shapes and binds a Playlist3 into it; the untyped bind casts
 * and forwards to the typed one.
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

/**
 * A playlist in the playlists tab and in search results: the art of its first song (the image
 * container), its name and song count (the container). A list row when isV2, else a grid card.
 */
class PlaylistViewHolder(@JvmField val root: View) : BooleanStateHandler(ViewBinding { root }) {
    @JvmField val container: View = root.findViewById<View>(R.id.container)!!
    // The image is the only optional view; the other three fail at construction if the layout
    // lacks them.
    @JvmField val mImageContainer: ImageView? = root.findViewById<ImageView>(R.id.image)
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.title)!!
    private val subtitle: TextView = root.findViewById<TextView>(R.id.subtitle)!!

    fun bind(playlist: Playlist3, listener: RequestManager?) {
        titleView.text = playlist.name
        subtitle.text = playlist.actualSongs.size.toString()
        val song = playlist.actualSongs.firstOrNull()
        val image = mImageContainer
        // Art loads only with a request manager, a first song and an image view, keyed by the
        // song's albumId.
        if (listener != null && song != null && image != null) {
            listener.load(ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, song.albumId)).into(image)
        } else if (image != null) {
            listener?.clear(image)
            image.setImageDrawable(null)
        }
    }

    override fun bind(item: Any?, listener: RequestManager?) = bind(item as Playlist3, listener)

    override fun setActivated(state: Boolean) {
        itemView.isActivated = state
    }

    companion object {
        @JvmStatic
        fun createPlaylistHolder(parent: ViewGroup, isV2: Boolean): PlaylistViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false)
            (root as LinearLayout).orientation = if (isV2) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            return PlaylistViewHolder(root)
        }
    }
}
