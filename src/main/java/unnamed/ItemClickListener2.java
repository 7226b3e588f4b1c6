/*
 * Click handler for song-list rows whose behavior depends on kind. Kind 0 passes the clicked item
 * to the adapter's onItemClick callback. Any other kind treats the item as a HomeSection and
 * forwards premium sections to onPremiumClick, unless a feature flag is enabled for a signed-in
 * user.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.App;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;

    public final RowViewHolder holder;

    public final SongAdapter2 adapter;

    public ItemClickListener2(RowViewHolder rowViewHolder, SongAdapter2 songAdapter, int i) {
        this.kind = i;
        holder = rowViewHolder;
        this.adapter = songAdapter;
    }

    @Override 
    public final void onClick(View view) {
        int i=this.kind;
        SongAdapter2 songAdapter2=this.adapter;
        ItemHolder2 rowViewHolder=this.holder;
    switch (i) {
            case 0:
                int adapterPosition = rowViewHolder.getAdapterPosition();
                // getAdapterPosition returns -1 when the row has no current position, so the click
                // is ignored rather than indexing songs.
                if (adapterPosition != -1) {
                    songAdapter2.onItemClick.invoke(songAdapter2.songs.get(adapterPosition));
                }
                break;
            default:
                int position = rowViewHolder.getAdapterPosition();
                if (position != -1) {
                    int adapterPosition2 = position;
                    // Precondition: songs must hold a HomeSection at this position, or the cast
                    // throws ClassCastException.
                    HomeSection homeSection = (HomeSection) songAdapter2.songs.get(adapterPosition2);
                    App application = App.instance;
                    // If the flag is enabled for this user's id, handling stops here; non-premium
                    // sections also fall through to do nothing.
                    if (DensityUtils.isSignedIn()) {
                        FeatureFlags3 featureFlags = FeatureFlags3.INSTANCE;
                        if (FeatureFlags3.isEnabled(DensityUtils.getUserId())) {
                            return;
                        }
                    }
                    if (homeSection.isPremium()) {
                        songAdapter2.onPremiumClick.invoke(homeSection);
                        return;
                    }
                 }
                break;
        }
    }
}
