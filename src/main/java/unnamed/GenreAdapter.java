/*
 * Genre list adapter built on ItemListAdapter. It supplies the genre diff callback, the plural
 * resource, holder creation and binding, and sort-label text. It also resets recycled holders and
 * gives each new holder's item view a click listener.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.recyclerview.widget.DiffUtil;

import android.net.Uri;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.sort.Sort;

public final class GenreAdapter extends ItemListAdapter {
    public final ContextMenuMarker contextMenuMarker;

    public GenreAdapter(ContextMenuMarker contextMenuMarker, RequestManager albumActionListener, MenuSelectionController menuSelectionController, ItemClickCallback itemClickCallback, ItemLongClickCallback itemLongClickCallback) {
        super(menuSelectionController, itemClickCallback, itemLongClickCallback, albumActionListener);
        this.contextMenuMarker = contextMenuMarker;
    }

    @Override
    public final void onViewRecycled(ItemHolder2 holder) {
        super.onViewRecycled(holder);
        if (holder instanceof GenreViewHolder) {
            ((GenreViewHolder) holder).setBackgroundColor(-16777216);
            ((GenreViewHolder) holder).albumArt.setImageBitmap(null);
        }
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.GENRE_CALLBACK;
    }

    @Override
    public final int getPluralResId() {
        return R.plurals.l;
    }

    @Override
    public final String getSortValue(int position, Sort sort) {
        String name;
        switch (sort.ordinal()) {
            case 1:
                name = ((Genre) this.items.get(position)).getName();
                break;
            case 10:
                return String.valueOf(((Genre) this.items.get(position)).getSongs().size());
            default:
                name = null;
                break;
        }
        Uri uri = SongUtils.ALBUM_ART_URI;
        // Names and the null from the default branch reach here; the song count returned earlier
        // and skips this step.
        return SongUtils.toUpperFirstChar(name);
    }

    /**
     * Relies on every holder being a GenreViewHolder, as createItemViewHolder builds, and every
     * item being a Genre; anything else throws ClassCastException.
     */
    @Override
    public final void bindItem(BooleanStateHandler holder, Object item) {
        ((GenreViewHolder) holder).bind((Genre) item, this.listener);
    }

    @Override
    public final BooleanStateHandler createItemViewHolder(ViewGroup parent, boolean isBlurry) {
        int layout = GenreViewHolder.LAYOUT;
        return GenreViewHolder.createGenreHolder(parent, isBlurry);
    }

    @Override
    public final void onViewHolderCreated(BooleanStateHandler holder) {
        attachListener(holder, ((GenreViewHolder) holder).item, new SwitchLambda(28, this));
    }
}
