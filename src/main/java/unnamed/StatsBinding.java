/*
 * Data-binding class for a statistics screen. The static table maps view ids to slots in the array
 * that mapBindings fills from the inflated view tree, and the constructor passes those slots to
 * the superclass as typed views. The binding has no variables; its one dirty bit drives a single
 * BindingAdapters.bind call on the app bar layout. The loaded flag records that the first pass has
 * run, so that call sees false only once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.stats.CountUpTextView;
import com.pelvefen.music.widget.stats.HeatmapView;
import com.pelvefen.music.widget.stats.SegmentedControlView;

public final class StatsBinding extends ListeningStatsBinding {
    /**
     * Slots 0 and 1 have no entry here; the constructor reads them as the root CoordinatorLayout
     * and the app bar layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the app bar binding must run; it starts at -1 until invalidateAll sets it to
     * exactly 1.
     */
    public long dirtyFlags;
    public final OtoAppBarLayout appBarLayout;
    public boolean loaded;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.stats_subtitle, 4);
        sViewsWithIds.put(R.id.time_control, 5);
        sViewsWithIds.put(R.id.hero_eyebrow, 6);
        sViewsWithIds.put(R.id.hero_count, 7);
        sViewsWithIds.put(R.id.hero_unit, 8);
        sViewsWithIds.put(R.id.hero_clock, 9);
        sViewsWithIds.put(R.id.delta_pill, 10);
        sViewsWithIds.put(R.id.delta_chevron, 11);
        sViewsWithIds.put(R.id.delta_pct, 12);
        sViewsWithIds.put(R.id.delta_note, 13);
        sViewsWithIds.put(R.id.streak_card, 14);
        sViewsWithIds.put(R.id.streak_flame, 15);
        sViewsWithIds.put(R.id.streak_count, 16);
        sViewsWithIds.put(R.id.streak_unit, 17);
        sViewsWithIds.put(R.id.streak_note, 18);
        sViewsWithIds.put(R.id.artist_card, 19);
        sViewsWithIds.put(R.id.artist_cover, 20);
        sViewsWithIds.put(R.id.artist_eyebrow, 21);
        sViewsWithIds.put(R.id.artist_name, 22);
        sViewsWithIds.put(R.id.artist_plays, 23);
        sViewsWithIds.put(R.id.sessions_card, 24);
        sViewsWithIds.put(R.id.sessions_title, 25);
        sViewsWithIds.put(R.id.sessions_col_total, 26);
        sViewsWithIds.put(R.id.sessions_count, 27);
        sViewsWithIds.put(R.id.sessions_count_label, 28);
        sViewsWithIds.put(R.id.sessions_divider_1, 29);
        sViewsWithIds.put(R.id.sessions_col_avg, 30);
        sViewsWithIds.put(R.id.sessions_avg, 31);
        sViewsWithIds.put(R.id.sessions_avg_label, 32);
        sViewsWithIds.put(R.id.sessions_divider_2, 33);
        sViewsWithIds.put(R.id.sessions_col_longest, 34);
        sViewsWithIds.put(R.id.sessions_longest, 35);
        sViewsWithIds.put(R.id.sessions_longest_label, 36);
        sViewsWithIds.put(R.id.when_title, 37);
        sViewsWithIds.put(R.id.when_meta, 38);
        sViewsWithIds.put(R.id.heatmap, 39);
        sViewsWithIds.put(R.id.songs_title, 40);
        sViewsWithIds.put(R.id.songs_meta, 41);
        sViewsWithIds.put(R.id.songs_container, 42);
        sViewsWithIds.put(R.id.albums_title, 43);
        sViewsWithIds.put(R.id.albums_list, 44);
        sViewsWithIds.put(R.id.genres_title, 45);
        sViewsWithIds.put(R.id.genres_container, 46);
        sViewsWithIds.put(R.id.stats_progress, 47);
        sViewsWithIds.put(R.id.empty_view, 48);
    }

    public StatsBinding(View view) {
        // 49 is the array length, because the highest slot used is 48, the empty view.
        this(view, DataBindingBase.mapBindings(view, 49, null, sViewsWithIds));
    }

    private StatsBinding(View view, Object[] views) {
        // Each cast must match the type of the view found at that slot, or construction throws
        // ClassCastException.
        super(null, view, (RecyclerView) views[44], (ShapeableImageView) views[20], (TextView) views[22], (TextView) views[23], (AppCompatImageView) views[11], (TextView) views[13], (TextView) views[12], (ConstraintLayout) views[10], (LinearLayout) views[48], (LinearLayout) views[46], (HeatmapView) views[39], (TextView) views[9], (CountUpTextView) views[7], (TextView) views[6], (NestedScrollView) views[3], (CoordinatorLayout) views[0], (TextView) views[31], (CountUpTextView) views[27], (TextView) views[35], (LinearLayout) views[42], (ProgressBar) views[47], (TextView) views[4], (CountUpTextView) views[16], (TextView) views[18], (SegmentedControlView) views[5], (MaterialToolbar) views[2], (TextView) views[38]);
        this.dirtyFlags = -1;
        this.appBarLayout = (OtoAppBarLayout) views[1];
        this.appBarLayout.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything, as the binding has no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // loaded is still false during the first binding pass
            BindingAdapters.bind(this.appBarLayout, false, this.loaded, false, false, false, true, false, false);
        }
        // Set after the bind call so a later pass with bit 1 passes true.
        if ((j & 1) != 0) {
            this.loaded = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing drops other bits; only bit 1 is read.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
