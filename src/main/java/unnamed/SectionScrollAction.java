/*
 * Scrolls the artist detail list to one section. It scans the adapter's items for the first songs
 * header or more-albums section, chosen by a flag. It then collapses the app bar and starts a
 * smooth scroll to that index. Any kind other than 0 throws.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.models.DetailSection;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Kind 0 scrolls the artist page to a section; the other kind (a timed-out pool connection report, Room's)
 * is moved out to SectionScrollRoomKind.
 */
public final class SectionScrollAction implements Task {
    public final int kind;
    /**
     * The target is held as an Object and cast to the artist fragment only in kind 0.
     */
    public final Object fragment;
    /**
     * True targets the songs header, and false targets the more-albums section.
     */
    public final boolean songsSection;

    public SectionScrollAction(Object obj, boolean z, int i) {
        this.kind = i;
        this.fragment = obj;
        this.songsSection = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArtistDetailFragment artistDetailFragment = (ArtistDetailFragment) this.fragment;
                BaseSectionedAdapter baseSectionedAdapter = artistDetailFragment.adapter;
                if (baseSectionedAdapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList items = baseSectionedAdapter.items;
                int size = items.size();
                int i = 0;
                int index = 0;
                // Finds the position of the songs header or the "more albums" section
                while (true) {
                    if (index >= size) {
                        // An index of -1 means no section matched; in that case nothing scrolls
                        // and the app bar is left alone.
                        i = -1;
                        break;
                    }
                    Object item = items.get(index);
                    index++;
                    DetailSection section = (DetailSection) item;
                    if (this.songsSection ? section instanceof DetailSection.SongsHeader
                            : section instanceof DetailSection.MoreAlbums) {
                        break;
                    }
                    // The counter i grows only past non-matching items, so on a match it equals
                    // that item's index. A songs header third in the list gives 2.
                    i++;
                }
                if (i != -1) {
                    BindingBase2 binding = artistDetailFragment.binding;
                    Checks.checkNotNull(binding);
                    AppBarLayout appBarLayout = ((BaseDetailBinding) binding).appBar;
                    // A missing app bar or layout manager skips only its own step; the other step
                    // still runs.
                    if (appBarLayout != null) {
                        appBarLayout.setExpanded(false, true);
                    }
                    // A new scroller is made on each call, and its target index is set before the
                    // layout manager starts it.
                    LinearScroller linearScroller = new LinearScroller(artistDetailFragment.requireContext());
                    linearScroller.setTargetPosition(i);
                    BindingBase2 binding2 = artistDetailFragment.binding;
                    Checks.checkNotNull(binding2);
                    RecyclerView.LayoutManager layoutManager = ((BaseDetailBinding) binding2).list.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(linearScroller);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The connection pool's time-out report is SectionScrollRoomKind (Room's internals).
                throw new IllegalStateException("SectionScrollAction kind " + this.kind);
        }
    }
}
