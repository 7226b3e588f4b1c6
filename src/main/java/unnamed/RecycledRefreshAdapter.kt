package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.pelvefen.music.R
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Artist

/** The cards of a home row: kind 4 albums, any other kind artists. A click opens the album or artist. */
class RecycledRefreshAdapter(val input: HomeSectionArgs, val kind: Int) : SectionAdapter(input.listener) {
    override fun getSource(): DiffUtil.ItemCallback<*> = when (kind) {
        4 -> MediaDiffCallback.ALBUM_CALLBACK
        else -> MediaDiffCallback.ARTIST_CALLBACK
    }

    /** Album and artist rows share one pool of cards (HomeAdapter's medium pool): each kind's cards are their own type. */
    override fun getItemViewType(position: Int) = if (kind == 4) R.layout.ef else R.layout.e3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder2 {
        val inf = LayoutInflater.from(parent.context)
        val holder = if (kind == 4) {
            SongAlbumBinder(DataBindingUtil.inflate<AlbumItemBinding>(inf, R.layout.ef, parent, false), 1)
        } else {
            ArtistCardHolder(DataBindingUtil.inflate<ArtistItemViewHolder>(inf, R.layout.e3, parent, false))
        }
        holder.itemView.setOnClickListener {
            when (val item = differ.state.items.getOrNull(holder.bindingAdapterPosition)) {
                is Album -> input.navigator.navigateToAlbum(item)
                is Artist -> input.navigator.navigateToArtistChecked(item.actualName)
            }
        }
        return holder
    }

    /** An artist card (layout e3): shows the artist, loading its image with the row's loader. */
    class ArtistCardHolder(val card: ArtistItemViewHolder) : BoundViewHolder(card) {
        override fun bind(item: Any?, listener: RequestManager?) {
            card.setArtist(item as Artist)
            card.setListener(listener)
            card.executePendingBindings()
        }
    }
}
