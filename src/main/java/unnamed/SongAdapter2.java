/*
 * Shows home sections in a fixed-order list with no drag support. Each row gets the section's
 * title and icon, plus a lock image when the section is premium and the user is not a signed-in
 * premium user. Rows are created with two ItemClickListener2 instances, code 0 on the secondary
 * frame and code 1 on the tertiary layout, each given this adapter and the row holder. Callers
 * fill the public songs list directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.App;

import java.util.ArrayList;

public final class SongAdapter2 extends ItemSource {
    public final CallbackAdapter onItemClick;
    public final CallbackAdapter onPremiumClick;
    public final ArrayList songs;

    /**
     * The first callback is stored as onItemClick and the second as onPremiumClick. Order of
     * arguments matters.
     */
    public SongAdapter2(CallbackAdapter callback, CallbackAdapter callback2) {
        this.onItemClick = callback;
        this.onPremiumClick = callback2;
        this.songs = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder2, int i) {
        int i2;
        boolean z;
        RowViewHolder rowViewHolder = (RowViewHolder) itemHolder2;
        HomeSection homeSection = (HomeSection) this.songs.get(i);
        RequestHolder binding = rowViewHolder.binding;
        Context context = ((LinearLayout) binding.primary).getContext();
        ((TextView) binding.extra).setText(homeSection.getTextId());
        ((ImageView) binding.quaternary).setImageDrawable(context.getDrawable(homeSection.getSheetIconId()));
        App app = App.instance;
        // Premium users see no lock; everyone else sees it on premium sections.
        if (!DensityUtils.isSignedIn()) {
            // A signed-out user sees the lock on every premium section. A signed-in user sees it
            // only when not premium and the section is premium.
            z = homeSection.isPremium();
        } else {
            FeatureFlags3 featureFlags3 = FeatureFlags3.instance;
            z = !FeatureFlags3.isPremiumUser(DensityUtils.getUserId()) && homeSection.isPremium();
        }
        ((ImageView) binding.extra2).setVisibility(z ? 0 : 8);
        // The secondary frame is hidden on locked rows and shown otherwise, the opposite of the
        // lock image set just above.
        FrameLayout frameLayout = (FrameLayout) binding.secondary;
        if (z) {
            i2 = 8;
        } else {
            i2 = 0;
        }
        frameLayout.setVisibility(i2);
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final RequestHolder inflate = RequestHolder.inflate(from, viewGroup);
        // Both listeners share the same holder, so they read its adapter position at click time
        // instead of capturing the bind-time index.
        final RowViewHolder rowViewHolder = new RowViewHolder(inflate);
        ((FrameLayout) inflate.secondary).setOnClickListener(new ItemClickListener2(rowViewHolder, this, 0));
        ((LinearLayout) inflate.tertiary).setOnClickListener(new ItemClickListener2(rowViewHolder, this, 1));
        return rowViewHolder;
    }
}
