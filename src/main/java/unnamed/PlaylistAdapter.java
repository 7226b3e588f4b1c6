/*
 * Grid adapter for the playlists screen. One header row holding the Favourites and History cards
 * sits above the playlist items, and getSpanCount reports 2. The overrides supply the base
 * ItemListAdapter with the header view, the playlist view holders and the click actions on each
 * item's container and image.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.sort.Sort;

import java.util.List;

public final class PlaylistAdapter extends ItemListAdapter {
    /**
     * Cast to MainActivity by PlaylistAction kind 0.
     */
    public final ContextMenuMarker activity;
    public final ParcelableListener listener;
    /**
     * Cast to PlaylistsFragment by the header card listeners.
     */
    public final PlaylistHost host;

    public PlaylistAdapter(RequestManager adapterConfig, MenuSelectionController menuSelectionController, ItemClickCallback itemClickCallback, ContextMenuMarker contextMenuMarker, ParcelableListener parcelableListener, ItemLongClickCallback itemLongClickCallback, PlaylistHost playlistHost) {
        super(menuSelectionController, itemClickCallback, itemLongClickCallback, adapterConfig);
        this.activity = contextMenuMarker;
        this.listener = parcelableListener;
        this.host = playlistHost;
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return MediaDiffCallback.PLAYLIST_CALLBACK;
    }

    /** The Favourites and History card row (view type 0) above the playlists. */
    @Override
    public final int getHeaderCount() {
        return 1;
    }

    @Override
    public final int getSpanCount() {
        return 2;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 viewHolderProvider, int i, List list) {
        // The base class binds first; then the header cards get fresh click listeners on every
        // bind, replacing the previous ones.
        super.onBindViewHolder(viewHolderProvider, i, list);
        if (viewHolderProvider instanceof PlaylistCardsWrapper) {
            PlaylistCardsHolder binding = ((PlaylistCardsWrapper) viewHolderProvider).binding;
            binding.favoriteCard.setOnClickListener(new PlaylistClickListener2(this, 0));
            binding.historyCard.setOnClickListener(new PlaylistClickListener2(this, 1));
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 builds the header card row from R.layout.dn; every other type is left to the
        // base class.
        if (i == 0) {
            return new PlaylistCardsWrapper((PlaylistCardsHolder) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dn, viewGroup, false));
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final int getPluralResId() {
        return R.plurals.p;
    }

    @Override
    public final String getSortValue(int i, Sort sort) {
        // Returns no sort label for any position or sort order.
        return null;
    }

    @Override
    public final void bindItem(BooleanStateHandler booleanStateHandler, Object obj) {
        PlaylistViewHolder playlistItemHolder = (PlaylistViewHolder) booleanStateHandler;
        Playlist3 playlist = (Playlist3) obj;
        View mImageContainer = playlistItemHolder.mImageContainer;
        if (mImageContainer != null) {
            RecyclerView recyclerView = this.recyclerView;
            GridLayoutManager layoutManager = (GridLayoutManager) (recyclerView != null ? recyclerView.getLayoutManager() : null);
            // Visible only when the grid has 2 columns. Hidden when there is no RecyclerView
            // or layout manager.
            mImageContainer.setVisibility(layoutManager != null && layoutManager.getSpanCount() == 2 ? View.VISIBLE : View.GONE);
        }
        // super.listener is the base class's field, not the ParcelableListener of the same name
        // declared here.
        playlistItemHolder.bind(playlist, super.listener);
    }

    @Override
    public final BooleanStateHandler createItemViewHolder(ViewGroup viewGroup, boolean z) {
        return PlaylistViewHolder.createPlaylistHolder(viewGroup, z);
    }

    @Override
    public final void onViewHolderCreated(BooleanStateHandler booleanStateHandler) {
        PlaylistViewHolder playlistItemHolder = (PlaylistViewHolder) booleanStateHandler;
        // Taps on the container open the playlist, and taps on the image go to the
        // ParcelableListener.
        attachListener(playlistItemHolder, playlistItemHolder.container, new PlaylistAction(this, 0));
        attachListener(playlistItemHolder, playlistItemHolder.mImageContainer, new PlaylistAction(this, 1));
    }
}
