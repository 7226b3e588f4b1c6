/*
 * Handles clicks on a reorderable section row, with the behavior chosen by the type code given at
 * construction. Type 0 passes the section at the holder's current adapter position to the
 * adapter's onItemClick callback. Any other type passes it to onPremiumClick, but only when the
 * section is premium and the user is not a signed-in premium user. Each path reads the position at
 * click time rather than at bind time, so it follows the row after moves.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.App;

public final class ItemClickListener3 implements View.OnClickListener {
    public final int type;
    public final DraggableViewHolder holder;
    public final ReorderableAdapter adapter;

    public ItemClickListener3(DraggableViewHolder draggableViewHolder, ReorderableAdapter reorderableAdapter, int i) {
        this.type = i;
        this.holder = draggableViewHolder;
        this.adapter = reorderableAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        ReorderableAdapter reorderableAdapter = adapter;
        ItemHolder2 itemHolder2 = holder;
        switch (i) {
            case 0:
                {
                    // Opens the clicked section.
                    int position = itemHolder2.getAdapterPosition();
                    // A position of -1 means the holder is not currently bound to an adapter
                    // position. Indexing songs with it would throw, so the click is ignored.
                    if (position != -1) {
                        reorderableAdapter.onItemClick.invoke(reorderableAdapter.songs.get(position));
                    }
                    return;
                }
            default:
                {
                    // Reports a click on a section that is locked for this user.
                    int position = itemHolder2.getAdapterPosition();
                    if (position != -1) {
                        HomeSection homeSection = (HomeSection) reorderableAdapter.songs.get(position);
                        App app = App.instance;
                        // A signed-in premium user returns early here. The premium callback
                        // therefore fires only for users who are signed out or not premium, and
                        // only for premium sections.
                        if (DensityUtils.isSignedIn()) {
                            FeatureFlags3 featureFlags3 = FeatureFlags3.instance;
                            if (FeatureFlags3.isPremiumUser(DensityUtils.getUserId())) {
                                return;
                            }
                        }
                        if (homeSection.isPremium()) {
                            reorderableAdapter.onPremiumClick.invoke(homeSection);
                        }
                    }
                    return;
                }
        }
    }
}
