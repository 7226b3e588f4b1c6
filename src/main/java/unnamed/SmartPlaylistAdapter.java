/*
 * A list adapter for smart-playlist tiles. Each view holder wires a click listener that reads the
 * current item list. When a tile is attached to the window, the adapter reports that tile's kind
 * to onTileShown, and clicks report the kind to onTileClicked. Both callbacks are supplied by the
 * caller. The static block computes a sector angle from how many kinds resolve through MathUtils2,
 * and all adapters of this class share one diff callback.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import androidx.recyclerview.widget.DiffUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvefen.music.R;

import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class SmartPlaylistAdapter extends SectionAdapter {
    public static final QueueDiffCallback VIEW_POOL;
    /**
     * Degrees per resolving kind, 360.0 / count; for example, 9 resolving kinds give 40.0.
     */
    public static final double SECTOR_DEGREES;
    public final CallbackReference onTileClicked;
    public final CallbackReference onTileShown;
    static {
        // Counts the kinds that resolve to a value; the loop guards against count overflow.
        EnumEntries entries = SmartPlaylistKind.getEntries();
        int count = 0;
        // With an empty entry list the loop is skipped and count stays 0.
        if (entries == null || !entries.isEmpty()) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                // A kind counts only if its lookup result is not null; kinds without one add
                // nothing to the angle.
                if (MathUtils2.lookupForKind((SmartPlaylistKind) iterator.next()) != null && ++count < 0) {
                    u441u6d9.à();
                    throw null;
                }
            }
        }
        // This is double division, so a count of 0 gives positive infinity rather than throwing.
        SECTOR_DEGREES = 360.0 / count;
        // One pool instance is shared by every adapter of this class through getSource.
        QueueDiffCallback pool = new QueueDiffCallback(3);
        VIEW_POOL = pool;
    }
    

    /**
     * The RequestManager goes to SectionAdapter; the first reference becomes onTileClicked and the
     * second onTileShown.
     */
    public SmartPlaylistAdapter(final RequestManager albumActionListener, final CallbackReference callbackReference, final CallbackReference callbackReference2) {
        super(albumActionListener);
        this.onTileClicked = callbackReference;
        this.onTileShown = callbackReference2;
        // Every new adapter starts collapsed.
        this.expanded = false;
    }

    /**
     * A new click listener is created for each holder, and it resolves the holder's position when
     * clicked, so it stays correct after items move.
     */
    @Override
    public final ItemHolder2 onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final PlayableItem playableItem = new PlayableItem((SmartPlaylistTileBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.hu, viewGroup, false), 1);
        ((SmartPlaylistTileBinding)playableItem.binding).tileView.setOnClickListener(new SmartPlaylistTileClickListener(playableItem, this));
        return playableItem;
    }

    @Override
    public final void onViewAttachedToWindow(final ItemHolder2 itemHolder2) {
        final int position = itemHolder2.getPosition();
        // -1 means the holder has no adapter position, so there is no tile to report.
        if (position == -1) {
            return;
        }
        // Looks the tile up in the differ's current items; if that gives null, nothing is
        // reported.
        final SmartPlaylistTileSpec smartPlaylistTileSpec = (SmartPlaylistTileSpec)ListUtils.getOrNull(position, this.getDiffer().getState().items);
        if (smartPlaylistTileSpec == null) {
            return;
        }
        // Fires each time a holder is attached, so a tile that scrolls out of view and back
        // reports again.
        this.onTileShown.invoke(smartPlaylistTileSpec.kind);
    }

    @Override
    public final DiffUtil.ItemCallback getSource() {
        return VIEW_POOL;
    }
}
