package unnamed;

import android.database.SQLException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.models.DetailSection;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Kind 0 scrolls the artist page to a section; any other kind reports a timed-out pool connection.
 */
public final class SectionScrollAction implements Task {
    public final int kind;
    public final Object fragment;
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
                        i = -1;
                        break;
                    }
                    Object item = items.get(index);
                    index++;
                    DetailSection section = (DetailSection) item;
                    // songsSection true targets the songs header, false the "more albums" section.
                    if (this.songsSection ? section instanceof DetailSection.SongsHeader
                            : section instanceof DetailSection.MoreAlbums) {
                        break;
                    }
                    i++;
                }
                // When no section matches, the app bar and list are left untouched.
                if (i != -1) {
                    BindingBase binding = artistDetailFragment.binding;
                    Checks.checkNotNull(binding);
                    AppBarLayout appBarLayout = ((BaseDetailBinding) binding).appBar;
                    if (appBarLayout != null) {
                        // The app bar collapses first so the target row is not hidden under it.
                        appBarLayout.setExpanded(false, true, true);
                    }
                    PositionScroller linearScroller = new LinearScroller(artistDetailFragment.requireContext());
                    linearScroller.targetPosition = i;
                    BindingBase binding2 = artistDetailFragment.binding;
                    Checks.checkNotNull(binding2);
                    // Without a layout manager the smooth scroll is skipped.
                    RecyclerView.LayoutManager layoutManager = ((BaseDetailBinding) binding2).recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(linearScroller);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ConnectionPool connectionPool = (ConnectionPool) this.fragment;
                // songsSection true names a reader connection, false a writer connection.
                String str = this.songsSection ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                // The dump lists the writer pool first, then the reader pool.
                sb.append("\n\nWriter pool:\n");
                connectionPool.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append((char) 10);
                connectionPool.readerPool.dump(sb);
                String string = sb.toString();
                try {
                    TypeaheadTokenizer.log(5, string);
                    throw null;
                } catch (SQLException e) {
                    // Mode 1 rethrows, mode 2 prints the trace, any other mode returns quietly.
                    int mode = connectionPool.exceptionMode;
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
