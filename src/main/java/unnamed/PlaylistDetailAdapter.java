/*
 * Shows a playlist's songs below a single header row with play and shuffle buttons, and lets the
 * user reorder rows by dragging a handle or remove them by swiping. Adapter positions count the
 * header, so an item's index is its position minus one. A swipe and the end of a drag both copy
 * the current items into a PlaylistRequest with the playlist id and favorite flag. They post a
 * loading state to the view model's track repository and run the save on AppExecutors. The
 * dragEnabled flag reaches existing rows through TOGGLE_PAYLOAD, which refreshes only each drag
 * handle's enabled state and alpha.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.fragments.detail.playlist.PlaylistDetailFragment;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.DiffUtil;

public final class PlaylistDetailAdapter extends BaseSectionedAdapter implements SwipeDragCallback {
    /**
     * Marker payload: a bind whose payloads contain this object only refreshes the drag handle and
     * skips the full song bind.
     */
    public static final Object TOGGLE_PAYLOAD = new Object();
    public final EdgeScroller scroller;
    public final RequestManager listener;
    public final PlaylistDetailFragment fragment;
    public final ContextMenuMarker marker;
    public final PlaylistDetailLambda onPlayAll;
    public final PlaylistDetailLambda onShuffle;
    public final PlaylistDetailCallbacks callbacks;
    /**
     * Starts true; the detail callbacks set it from the loaded playlist and then notify the rows
     * with TOGGLE_PAYLOAD.
     */
    public boolean dragEnabled;

    public PlaylistDetailAdapter(EdgeScroller scroller, RequestManager listener, PlaylistDetailFragment fragment, ContextMenuMarker marker, MenuSelectionController selection,
            PlaylistDetailLambda onPlayAll, PlaylistDetailLambda onShuffle, PlaylistDetailCallbacks callbacks) {
        super(selection);
        this.scroller = scroller;
        this.listener = listener;
        this.fragment = fragment;
        this.marker = marker;
        this.onPlayAll = onPlayAll;
        this.onShuffle = onShuffle;
        this.callbacks = callbacks;
        dragEnabled = true;
        animateItems = true;
    }

    @Override
    public final void onItemSwiped(ItemHolder2 holder) {
        // Position 0 is the header
        int position = holder.getAdapterPosition() - 1;
        ArrayList list = items;
        // The row leaves the backing list first; the same list then goes to the differ, and the
        // removal is notified at the adapter position, so a swipe at position 3 removes items[2]
        // and notifies 3.
        list.remove(position);
        ((ListDiffer) differLazy.getValue()).setList(list);
        notifyItemRemoved(position + 1);
        // The saved request gets a copy, so later edits to items do not change what is written.
        List snapshot = CollectionsKt.toList(list);
        PlaylistDetailViewModel viewModel = fragment.getViewModel();
        ActionBase2 scope = viewModel.trackRepository;
        PlaylistRequest request = new PlaylistRequest(viewModel.playlistId, snapshot, viewModel.isFavorite);
        ((Action2) scope.tempFirst).postValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new DispatchTask(request, 3, scope));
    }

    /** One step of a drag: the row moves in items and on screen; onItemMoved saves the order when the drag ends. */
    @Override
    public final void onItemMoving(int from, int to) {
        // Both positions include the header.
        moveItem(from - 1, to - 1);
        // The notify uses the raw positions because the view counts the header; dragging from
        // position 1 to 2 moves items[0] to index 1.
        notifyItemMoved(from, to);
    }

    @Override
    public final void onItemMoved(int from, int to) {
        PlaylistDetailFragment fragment = this.fragment;
        fragment.getClass();
        // The rows moved on screen with each step (onItemMoving). The current order of items is copied and saved as the playlist's new order.
        List list = CollectionsKt.toList(items);
        PlaylistDetailViewModel viewModel = fragment.getViewModel();
        ActionBase2 scope = viewModel.trackRepository;
        PlaylistRequest request = new PlaylistRequest(viewModel.playlistId, list, viewModel.isFavorite);
        ((Action2) scope.tempFirst).postValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(new DispatchTask(request, 3, scope));
    }

    @Override
    public final void bindItem(ItemHolder2 holder, Object o, int position, List payloads) {
        Song song = (Song) o;
        ElevatingIconPresenter presenter = (ElevatingIconPresenter) holder;
        // A toggle-only bind returns before super.bindItem, leaving the song's text and artwork as
        // they were.
        if (payloads.contains(TOGGLE_PAYLOAD)) {
            updateDragState(presenter);
            return;
        }
        super.bindItem(holder, song, position, payloads);
        presenter.bind(song, listener);
        ((TrackItemBinding) presenter.binding).dragHandle.setVisibility(0);
        updateDragState(presenter);
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return QueueDiffCallback.SONG;
    }

    @Override
    public final int headerItemCount() {
        // This count is the offset used by the swipe and drag handlers and by the range notified
        // when drag is toggled.
        return 1;
    }

    @Override
    public final void onBindHeader(ItemHolder2 holder, int position, List payloads) {
        if (holder instanceof LinearRowHolder) {
            DetailButtonsBinding binding = ((LinearRowHolder) holder).binding;
            ((MaterialButton) binding.playButton).setOnClickListener(new ClickForwarder(this, 0));
            ((MaterialButton) binding.shuffleButton).setOnClickListener(new ClickForwarder(this, 1));
            View view = (LinearLayout) binding.root;
            // Adds 16dp, converted to pixels for this view's display density, as bottom padding
            // below the buttons.
            DensityUtils.setPadding(view, 0, 0, 0, DensityUtils.dpToPxInt(16.0F, view.getContext()), 7);
            PlaylistDetailCallbacks callbacks = this.callbacks;
            // The header callback is optional; with none, the header shows only the play and
            // shuffle buttons.
            if (callbacks != null) {
                callbacks.invoke(holder);
            }
        }
    }

    @Override
    public final ItemHolder2 createContentViewHolder(ViewGroup group, int viewType) {
        ElevatingIconPresenter presenter = new ElevatingIconPresenter(TrackItemBinding.inflate(LayoutInflater.from(group.getContext()), group), true);
        // A new holder gets the current drag state before its first bind, so a reused layout never
        // shows a stale handle.
        updateDragState(presenter);
        TrackItemBinding binding = (TrackItemBinding) presenter.binding;
        binding.dragHandle.setOnTouchListener(new TouchDispatchListener(this, presenter, 1));
        bindClick(presenter, binding.dragHandle, new SwitchLambda3(16, this));
        return presenter;
    }

    @Override
    public final ItemHolder2 createHeaderViewHolder(ViewGroup group, int viewType) {
        return new LinearRowHolder(DetailButtonsBinding.inflate(LayoutInflater.from(group.getContext()), group));
    }

    public final void updateDragState(ElevatingIconPresenter presenter) {
        ViewBinding binding = presenter.binding;
        ((TrackItemBinding) binding).dragHandle.setEnabled(dragEnabled);
        ((TrackItemBinding) binding).dragHandle.setAlpha(dragEnabled ? 1.0F : 0.2F);
    }
}
