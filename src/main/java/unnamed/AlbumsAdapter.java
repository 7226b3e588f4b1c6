/*
 * Supplies the album-specific parts of the ItemListAdapter base: the album diff callback, a plural
 * resource, a sort label for each row, and holders built by ResourceFactory. When a holder is
 * created, its play and menu views get listeners through attachListener. Each listener's lambda
 * receives the row's album and hands it either to the ParcelableListener or to the main activity's
 * item menu.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestManager;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.sort.Sort;

import kotlin.Unit;

/**
 * The albums tab's list (AlbumsFragment, built by ServiceFactory2 case 0): album rows, grid or
 * list, whose play button hands the album to the tab and whose menu button opens its item menu.
 */
public final class AlbumsAdapter extends ItemListAdapter {
    public final ParcelableListener parcelableListener;
    public final ContextMenuMarker contextMenuMarker;

    public AlbumsAdapter(MenuSelectionController menuController, ItemClickCallback clickCallback, ParcelableListener parcelableListener,
            ContextMenuMarker contextMenuMarker, RequestManager listener, ItemLongClickCallback longClickCallback) {
        // The RequestManager passed as listener becomes the base's listener field, which bindItem
        // passes to every holder's bind.
        super(menuController, clickCallback, longClickCallback, listener);
        this.parcelableListener = parcelableListener;
        this.contextMenuMarker = contextMenuMarker;
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.ALBUM_CALLBACK;
    }

    @Override
    public final int getPluralResId() {
        return R.plurals.a;
    }

    /** Cases are the Sort ordinals the other lists use: 1 name, 3 artist, 8 year, 10 song count. */
    @Override
    public final String getSortValue(int position, Sort sort) {
        // items is the base's current list, so position must be a valid index into it.
        Album album = (Album) this.items.get(position);
        switch (sort.ordinal()) {
            case 1:
                return SongUtils.toUpperFirstChar(album.getTitle());
            case 3:
                return SongUtils.toUpperFirstChar(album.getDisplayAlbumArtist());
            case 8:
                // A year of 0 or less is treated as unknown and shown as a dash; for example, 1999
                // gives "1999".
                return album.getYear() > 0 ? String.valueOf(album.getYear()) : "-";
            case 10:
                return String.valueOf(album.getSongCount());
            default:
                // Any other sort order gives null, so rows get no label for it.
                return null;
        }
    }

    @Override
    public final BooleanStateHandler createItemViewHolder(ViewGroup parent, boolean isGrid) {
        // isGrid is passed straight on, so the factory chooses between grid and list rows.
        return ResourceFactory.createViewHolder(parent, isGrid);
    }

    @Override
    public final void bindItem(BooleanStateHandler holder, Object item) {
        ((AbstractItemViewHolder) holder).bind(item, this.listener);
    }

    @Override
    public final void onViewHolderCreated(BooleanStateHandler holder) {
        // The album is cast to Parcelable before it is handed on, so this relies on Album being
        // Parcelable.
        attachListener(holder, ((AbstractItemViewHolder) holder).play, album -> {
            parcelableListener.onParcelableReceived((Parcelable) album);
            return Unit.INSTANCE;
        });
        // contextMenuMarker must be the MainActivity, or the cast throws when the menu view is
        // tapped.
        attachListener(holder, ((AbstractItemViewHolder) holder).menu, album -> {
            ((MainActivity) contextMenuMarker).navigation().showMediaItemMenu((Parcelable) album);
            return Unit.INSTANCE;
        });
    }
}
