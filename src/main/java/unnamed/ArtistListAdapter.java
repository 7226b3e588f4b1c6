/*
 * Shows Artist items in the shared ItemListAdapter list. It gives the base the artist diff
 * callback, plural resource, change payload and per-sort label. Rows come from
 * ResourceFactory.createCircularHeader, are bound with the Glide RequestManager passed in, and get
 * title and menu click handlers once, when each holder is created. The menu handler casts
 * contextMenuMarker to MainActivity.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.google.android.material.shape.ShapeAppearanceModel;

import androidx.recyclerview.widget.DiffUtil;

import android.net.Uri;
import android.view.ViewGroup;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.sort.Sort;

public final class ArtistListAdapter extends ItemListAdapter {

    /**
     * Must be a MainActivity by the time a row's menu is tapped, or the cast in
     * onViewHolderCreated throws ClassCastException.
     */
    public final ContextMenuMarker contextMenuMarker;

    public ArtistListAdapter(
            ContextMenuMarker contextMenuMarker,
            RequestManager listener,
            MenuSelectionController selectController,
            ItemClickCallback itemClickCallback,
            ItemLongClickCallback longClickCallback) {
        // The RequestManager goes to the base as its listener, and bindItem later passes
        // this.listener to each holder.
        super(selectController, itemClickCallback, longClickCallback, listener);

        this.contextMenuMarker = contextMenuMarker;
    }

    @Override
    public Object getPlaceholder() {
        return MediaDiffCallback.ARTIST_CHANGED;
    }

    @Override
    public DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.ARTIST_CALLBACK;
    }

    @Override
    public int getPluralResId() {
        return R.plurals.f;
    }

    @Override
    public String getSortValue(int position, Sort sort) {
        String actualName;
        // Cases are raw Sort ordinals. Ordinal 1 gives the artist's actual name with its first
        // character upper-cased, and ordinals 10 and 13 give song and album counts as decimal
        // text, so 12 songs shows "12". Any other ordinal passes null to toUpperFirstChar.
        switch (sort.ordinal()) {
            case 1:
                actualName = ((Artist) items.get(position)).getActualName();
                break;
            case 10:
                return String.valueOf(((Artist) items.get(position)).getSongCount());
            case 13:
                return String.valueOf(((Artist) items.get(position)).getAlbumCount());
            default:
                actualName = null;
                break;
        }
        Uri uri = SongUtils.ALBUM_ART_URI;
        return SongUtils.toUpperFirstChar(actualName);
    }

    @Override
    public BooleanStateHandler createItemViewHolder(ViewGroup parent, boolean canShowHeader) {
        ShapeAppearanceModel factory = ArtistTitleViewHolder.circularShape;
        // canShowHeader is passed through unchanged, so the factory alone decides whether the
        // holder has a header.
        return ResourceFactory.createCircularHeader(parent, canShowHeader);
    }

    @Override
    public void bindItem(BooleanStateHandler holder, Object item) {
        ((ArtistTitleViewHolder) holder).bind((Artist) item, this.listener);
    }

    @Override
    public void onViewHolderCreated(BooleanStateHandler holder) {
        ArtistTitleViewHolder titledHolder = (ArtistTitleViewHolder) holder;
        // Handlers are attached here rather than in bindItem, so each recycled holder keeps a
        // single listener per view.
        this.attachListener(titledHolder, titledHolder.title, new SwitchLambda(7, this));
        // The row's menu button opens the artist's item menu, as an album card's does.
        this.attachListener(titledHolder, titledHolder.menu, artist -> {
            ((MainActivity) contextMenuMarker).navigation().showMediaItemMenu((Artist) artist);
            // The handler is a Kotlin function type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }
}
