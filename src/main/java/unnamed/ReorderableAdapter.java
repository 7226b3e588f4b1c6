/*
 * Backs a drag-to-reorder list of home sections. Each row shows its title, a two-digit order
 * number, an icon, and either a lock or a drag handle. The songs list is the only source of order.
 * onItemMove reorders it in place and tells RecyclerView which rows moved and which need
 * rebinding, so the shown numbers follow the new order. At construction an EdgeScroller wrapping a
 * DragCallback on this adapter is attached to the RecyclerView, so dragging is wired up as soon as
 * the adapter exists.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.App;
import com.pelvefen.music.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class ReorderableAdapter extends ItemSource implements ItemMoveCallback {
    public final CallbackAdapter onItemClick;
    public final CallbackAdapter onPremiumClick;
    public final RecyclerView recyclerView;
    public final EdgeScroller edgeScroller;
    public final ArrayList songs;

    public ReorderableAdapter(RecyclerView recyclerView, CallbackAdapter onItemClick, CallbackAdapter onPremiumClick) {
        this.onItemClick = onItemClick;
        this.onPremiumClick = onPremiumClick;
        this.edgeScroller = new EdgeScroller(new DragCallback(this));
        this.songs = new ArrayList();
        this.recyclerView = recyclerView;
        this.edgeScroller.attachTo(recyclerView);
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final void onItemMove(int i, int i2) {
        // Removing and then inserting at the target index shifts the items in between by one. For
        // example, moving index 1 to index 3 in [A,B,C,D] gives [A,C,D,B].
        this.songs.add(i2, (HomeSection) this.songs.remove(i));
        // notifyItemMoved lets RecyclerView animate the swap. The range change that follows covers
        // every row whose position changed. For i=1 and i2=3 it rebinds 3 rows starting at 1.
        notifyItemMoved(i, i2);
        // Rebinds the moved range so the position numbers stay in order.
        notifyItemRangeChanged(Math.min(i, i2), Math.abs(i2 - i) + 1, MOVE_PAYLOAD);
    }

    @Override
    public final void onItemDropped(int i, int i2) {
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        boolean z;
        DraggableViewHolder draggableViewHolder = (DraggableViewHolder) itemHolder2;
        HomeSection homeSection = (HomeSection) this.songs.get(i);
        SectionOrderItemBinding binding = draggableViewHolder.binding;
        Context context = ((LinearLayout) binding.root).getContext();
        ((TextView) binding.title).setText(homeSection.getTextId());
        TextView textView = (TextView) binding.number;
        // The number is one-based and zero-padded to two digits. Position 0 shows 01 and position
        // 9 shows 10, and both are passed as the argument of the zm string.
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i + 1)}, 1));
        textView.setText(context.getString(R.string.zm, format));
        ((ImageView) binding.icon).setImageDrawable(context.getDrawable(homeSection.getSheetIconId()));
        App app = App.instance;
        // Premium users see no lock; everyone else sees it on premium sections.
        if (!DensityUtils.isSignedIn()) {
            z = homeSection.isPremium();
        } else {
            FeatureFlags3 featureFlags3 = FeatureFlags3.instance;
            // Lock and handle are mutually exclusive: a locked row hides its drag handle, and an
            // unlocked row hides the lock.
            z = !FeatureFlags3.isPremiumUser(DensityUtils.getUserId()) && homeSection.isPremium();
        }
        ((ImageView) binding.lock).setVisibility(z ? 0 : 8);
        ((ImageView) binding.handle).setVisibility(z ? 8 : 0);
    }

    @Override
    public final void onViewRecycled(ItemHolder2 itemHolder2) {
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final SectionOrderItemBinding inflate = SectionOrderItemBinding.inflate(from, viewGroup);
        // The handle's touches go to TouchDispatchListener with code 3. The click area uses
        // listener type 0 to open the section, and the surface uses type 1 for the premium click
        // path.
        final DraggableViewHolder draggableViewHolder = new DraggableViewHolder(inflate);
        ((ImageView) inflate.handle).setOnTouchListener(new TouchDispatchListener(this, draggableViewHolder, 3));
        ((FrameLayout) inflate.clickArea).setOnClickListener(new ItemClickListener3(draggableViewHolder, this, 0));
        ((LinearLayout) inflate.surface).setOnClickListener(new ItemClickListener3(draggableViewHolder, this, 1));
        return draggableViewHolder;
    }

    /**
     * A unique marker object is sent as the payload of the range change after each move. Only its
     * identity carries meaning.
     */
    public static final Object MOVE_PAYLOAD = new Object();
}
