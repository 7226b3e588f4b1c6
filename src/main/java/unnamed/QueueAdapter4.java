/*
 * Shows a queue of QueueSong items as numbered, draggable rows with no headers or footers. The
 * constructor resolves a theme color into dividerColor and attaches a swipe callback to the
 * RecyclerView through an EdgeScroller. During a drag, onItemMoving moves only the local list at
 * each step. onItemMoved then passes the final move to the queue owner, and onItemCleared reports
 * the settled position. Both call renumberVisible so that bound labels match the new order.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.google.android.material.elevation.ElevationOverlayProvider;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;
import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

public final class QueueAdapter4 extends BaseSectionedAdapter implements DragListener {
    public final RequestManager config;
    public final ContextMenuMarker contextMenu;
    public final EdgeScroller edgeScroller;
    /**
     * Kept as Object and cast at each use: to ClickDispatcher2 when a move ends and to QueueOwner
     * when a drag clears.
     */
    public final Object queueOwner;
    public final QueueSwipeCallback swipeCallback;
    /**
     * Theme color composited at the ad6 dimension's elevation; each QueueSongViewHolder fills its
     * number badge with it.
     */
    public final int dividerColor;

    public QueueAdapter4(QueueOwner host, QueueOwner queueController, RecyclerView recyclerView, ContextMenuMarker contextMenuMarker, RequestManager config) {
        super(host);
        this.queueOwner = queueController;
        this.contextMenu = contextMenuMarker;
        this.config = config;
        Context context = recyclerView.getContext();
        // Only one attribute is requested, so index 0 in getColor refers to it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.a3t});
        int color = -16777216;
        // Unresolvable theme colors fall back to black.
        try {
            color = typedArray.getColor(0, -16777216);
        } catch (Exception e) {
        }
        // Recycled after the read even when getColor throws, since the catch above swallows the
        // failure.
        typedArray.recycle();
        float dimension = context.getResources().getDimension(R.dimen.ad6);
        this.dividerColor = new ElevationOverlayProvider(context).compositeOverlay(color, dimension);
        // The callback is given this adapter as a DragListener; EdgeScroller wraps it and is
        // attached to the list.
        QueueSwipeCallback queueSwipeCallback = new QueueSwipeCallback(recyclerView.getContext(), false, null, this);
        this.swipeCallback = queueSwipeCallback;
        EdgeScroller edgeScroller = new EdgeScroller(queueSwipeCallback);
        edgeScroller.attachToRecyclerView(recyclerView);
        this.edgeScroller = edgeScroller;
    }

    // Refreshes the position labels of all bound queue rows.
    public final void renumberVisible() {
        // Only rows that are queue holders are relabeled, each with a 1-based position. Other
        // bound holders (activeItems) are skipped.
        ArrayList queueHolders = new ArrayList<>();
        for (Object holder : this.activeItems) {
            if (holder instanceof QueueSongViewHolder) {
                queueHolders.add(holder);
            }
        }
        int size = queueHolders.size();
        int index = 0;
        while (index < size) {
            Object holder = queueHolders.get(index);
            index++;
            QueueSongViewHolder queueSongViewHolder = (QueueSongViewHolder) holder;
            // Positions are 1-based, so the holder at binding position 4 shows 5.
            queueSongViewHolder.getNumberLabel().setText(String.valueOf(queueSongViewHolder.getBindingAdapterPosition() + 1));
        }
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return new MediaDiffCallback(8);
    }

    @Override
    public final int headerItemCount() {
        // No headers or footers, matching the null header and footer factories and the empty
        // header and footer binders.
        return 0;
    }

    @Override
    public final int footerItemCount() {
        return 0;
    }

    @Override
    public final Song toSong(Object data) {
        // Each item is a QueueSong; anything else fails this cast.
        return ((QueueSong) data).getSong();
    }

    @Override
    public final ItemHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void onBindHeader(ItemHolder2 holder, int position, List payloads) {
    }

    @Override
    public final void bindItem(ItemHolder2 holder, Object data, int position, List payloads) {
        QueueSong queueSong = (QueueSong) data;
        QueueSongViewHolder queueSongViewHolder = (QueueSongViewHolder) holder;
        queueSongViewHolder.bind(queueSong, this.config);
        // After the song is bound, the row is marked against the current song id and the shuffle
        // state, then labeled with position plus one, so position 0 shows 1.
        queueSongViewHolder.updatePlayback(PlaybackQueueControls.getCurrentSongId(), PlaybackQueueControls.isShuffleEnabled());
        queueSongViewHolder.getNumberLabel().setText(String.valueOf(position + 1));
    }

    @Override
    public final ItemHolder2 createFooterViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public final void onBindFooter(ItemHolder2 holder, int position) {
    }

    @Override
    public final ItemHolder2 createContentViewHolder(ViewGroup parent, int viewType) {
        QueueSongViewHolder queueSongViewHolder = new QueueSongViewHolder(this, TrackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        TrackItemBinding trackItemBinding = (TrackItemBinding) queueSongViewHolder.binding;
        // Listeners are wired once per holder here, not on each bind: touches on the drag handle
        // and taps on the background.
        trackItemBinding.dragHandle.setOnTouchListener(new TouchDispatchListener(this, queueSongViewHolder, 2));
        bindClick(queueSongViewHolder, trackItemBinding.background, new ValueSelectedListener(4, this));
        return queueSongViewHolder;
    }

    @Override
    public final void onViewRecycled(ItemHolder2 holder) {
        super.onViewRecycled(holder);
        // Only SongItemHolder instances get attachHandle with the request manager after the base
        // recycle; other holders get only the base handling.
        SongItemHolder songItemHolder = holder instanceof SongItemHolder ? (SongItemHolder) holder : null;
        if (songItemHolder != null) {
            songItemHolder.attachHandle(this.config);
        }
    }

    @Override
    public final void onItemMoving(int from, int to) {
        // Each drag step moves the local list; the queue itself is reordered once, in onItemMoved.
        moveItem(from, to);
    }

    @Override
    public final void onItemMoved(int from, int to) {
        ((ClickDispatcher2) this.queueOwner).onMoved(from, to);
        // A move shifts every row between from and to, so bound labels are redone; moving 2 to 5
        // renumbers rows 2 through 5.
        renumberVisible();
    }

    @Override
    public final void onItemCleared(ItemHolder2 holder) {
        int position = holder.getBindingAdapterPosition();
        // Position -1, meaning the holder is no longer bound, or any position at or beyond the
        // item count is dropped, so the owner never gets an invalid index.
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ((QueueOwner) this.queueOwner).onQueueChanged(position);
        renumberVisible();
    }
}
