/*
 * RecyclerView adapter over an in-place list of QueueSong rows. It uses a Glide RequestManager for
 * album art and each song's unique id as a stable item id. Rows are bound only through the payload
 * overload of onBindViewHolder, which records the holder in activeItems and fills it when the
 * position is in range. Recycled holders have their art request cleared.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.models.QueueSong;

import java.util.ArrayList;
import java.util.List;

public final class QueueAdapter3 extends ActiveSetTracker {
    /**
     * When true, album art is hidden on rows bound from then on.
     */
    public boolean hideCurrent;
    public final RequestManager holders;
    public final ClickDispatcher dispatcher;
    public final ArrayList songs;
    /**
     * Always true, so the index view is shown on every bound row.
     */
    public final boolean showIndex = true;

    public QueueAdapter3(RequestManager songOptionsListener, ClickDispatcher clickListener) {
        holders = songOptionsListener;
        this.dispatcher = clickListener;
        // Stable ids are enabled in the constructor, before any observer can register, because
        // RecyclerView rejects this change once observers exist.
        this.setHasStableIds(true);
        songs = new ArrayList();
    }


    @Override
    public final int getItemCount() {
        return songs.size();
    }

    @Override
    public final long getItemId(int position) {
        QueueSong uniqueId = (QueueSong) songs.get(position);
        return uniqueId.getUniqueId();
    }

    // Binding is done in the overload that takes payloads.
    @Override
    public final void onBindViewHolder(ItemHolder2 holder, int position) {
        QueueHolder queueHolder = (QueueHolder) holder;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 holder, int position, List payloads) {
        QueueHolder queueHolder = (QueueHolder) holder;
        SongViewHolder songViewHolder = (SongViewHolder) queueHolder.binding;
        // The holder is recorded even when the position is out of range and nothing is bound.
        this.activeItems.add(queueHolder);
        if (position < songs.size()) {
            QueueSong queueSong = (QueueSong) songs.get(position);
            DensityUtils.setVisible(songViewHolder.albumArt, true ^ hideCurrent);

            songViewHolder.indexView.setVisibility(showIndex ? 0 : 8);
            songViewHolder.bindListener(holders);
            songViewHolder.bindSong(queueSong.getSong());
            songViewHolder.executePendingBindings();
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        final QueueHolder queueHolder = new QueueHolder(SongViewHolder.inflate(from, parent));
        ((SongViewHolder) queueHolder.binding).root.setOnClickListener(new ClickHandler4(19, this));
        return queueHolder;
    }

    @Override
    public final void onViewRecycled(ItemHolder2 holder) {
        QueueHolder queueHolder = (QueueHolder) holder;
        super.onViewRecycled(queueHolder);
        // Clearing the RequestManager target stops a pending image load from landing on a reused
        // view.
        holders.clear(((SongViewHolder) queueHolder.binding).albumArt);
    }
}
