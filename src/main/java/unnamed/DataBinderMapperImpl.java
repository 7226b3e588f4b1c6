/*
 * Maps a layout resource id to a newly built binding for a root view that has already been
 * inflated, so data binding can attach to it. getDataBinder compares the id against each known
 * layout in turn and returns on the first match. Each call constructs a new binding object and
 * keeps nothing between calls. Most bindings take only the root view, while three branches also
 * cast the root or look up child views before construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

/**
 * Builds the binding of each layout that is inflated or included through data binding.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The component argument is never read; the branches pass null or nothing in its place. The
     * view must be the root of the layout named by layoutId, because several bindings read their
     * children from it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are checked by plain equality in an if-else chain, so an unknown id is compared
        // against all 54 layouts before falling through to null. A new layout needs its own branch
        // here, or it gets no binding.
        if (layoutId == R.layout.ax) {
            return new DialogItemBinding(view);
        } else if (layoutId == R.layout.ej) {
            return new BreadCrumbViewHolder(view);
        } else if (layoutId == R.layout.bc) {
            return new ArtistSelectViewHolder(view);
        } else if (layoutId == R.layout.bx) {
            // The root of this layout is itself the recycler view, so the same view is passed both
            // as root and as the child field. The cast throws ClassCastException if the inflated
            // root is any other view type.
            FastScrollBinding binding = new FastScrollBinding(null, view, (FastScrollRecyclerView) view);
            // Unlike the other branches, the caller links the binding to its root here, and
            // invalidateAll marks every expression dirty so the next binding pass evaluates all of
            // them.
            binding.setRootView(view);
            binding.invalidateAll();
            return binding;
        } else if (layoutId == R.layout.dn) {
            return new PlaylistCardsBinding(view);
        } else if (layoutId == R.layout.cg) {
            // The list, subtitle and title children are found by id on the root before
            // construction. findViewById returns null for an id this layout lacks, so a renamed
            // child reaches the binding as null.
            return new HomeHeaderBindingImpl(null, view, view.findViewById(R.id.list), view.findViewById(R.id.subtitle), view.findViewById(R.id.title));
        } else if (layoutId == R.layout.hp) {
            return new SearchChipsBindingImpl(view);
        } else if (layoutId == R.layout.ht) {
            return new ShortcutsBinding(view);
        } else if (layoutId == R.layout.hu) {
            return new SmartPlaylistTileBinding(view);
        } else if (layoutId == R.layout.ef) {
            return new AlbumItemBinding(view);
        } else if (layoutId == R.layout.ch) {
            // Follows the home header pattern: card, cover, artist and title are looked up on the
            // root and passed in that order, each null if absent.
            return new SongItemBindingImpl2(null, view, view.findViewById(R.id.card), view.findViewById(R.id.cover), view.findViewById(R.id.artist), view.findViewById(R.id.title));
        } else if (layoutId == R.layout.eg) {
            return new TrackItemBindingImpl(view);
        } else if (layoutId == R.layout.ci) {
            return new StatsCardBindingImpl(view);
        } else if (layoutId == R.layout.e3) {
            return new ArtistItemViewHolder(view);
        } else if (layoutId == R.layout.dl) {
            return new PreviewCardBinding(view);
        } else if (layoutId == R.layout.b1) {
            return new ExternalPlaylistDialogBindingImpl(view);
        } else if (layoutId == R.layout.a4) {
            return new ItemCardBinding(view);
        } else if (layoutId == R.layout.fragment_equalizer) {
            return new EqualizerBindingImpl(view);
        } else if (layoutId == R.layout.ev) {
            return new EqToggleBinding(view);
        } else if (layoutId == R.layout.eu) {
            return new EyebrowHeadingBinding(view);
        } else if (layoutId == R.layout.et) {
            return new EqualizerViewBinding(view);
        } else if (layoutId == R.layout.er) {
            return new AutoEqPickerBinding2(view);
        } else if (layoutId == R.layout.es) {
            return new SingleLayoutBinding(view);
        } else if (layoutId == R.layout.c6) {
            return new PlayerControlsBinding2(view);
        } else if (layoutId == R.layout.tag_editor) {
            return new TagEditorBindingImpl(view);
        } else if (layoutId == R.layout.cp) {
            return new TagEditorCoverBinding(view);
        } else if (layoutId == R.layout.cm) {
            return new EditTagsListBinding(view);
        } else if (layoutId == R.layout.settings_main) {
            return new SettingsSearchBindingImpl(view);
        } else if (layoutId == R.layout.ce) {
            return new SettingsListBinding(view);
        } else if (layoutId == R.layout.ii) {
            return new ContextualToolbarBinding(view);
        } else if (layoutId == R.layout.bz) {
            return new StatsBinding(view);
        } else if (layoutId == R.layout.by) {
            return new FragmentPlaylistBinding(view);
        } else if (layoutId == R.layout.c3) {
            return new GlowingBackgroundBinding(view);
        } else if (layoutId == R.layout.player_blur) {
            return new PlayerBinding(view);
        } else if (layoutId == R.layout.player_lyrics_full) {
            return new LyricsPlayerBinding(view);
        } else if (layoutId == R.layout.player_controls_md3) {
            return new PlayerControlsMd3Binding(view);
        } else if (layoutId == R.layout.mini_player_pager) {
            return new MiniPlayerPagerBinding(view);
        } else if (layoutId == R.layout.search_header_item) {
            return new TextItemBinding(view);
        } else if (layoutId == R.layout.b5) {
            return new ImportDialogBindingImpl(view);
        } else if (layoutId == R.layout.d5) {
            return new DiscSeparatorBinding(view);
        } else if (layoutId == R.layout.d7) {
            return new ExpandableItemBinding(view);
        } else if (layoutId == R.layout.cs) {
            return new ArtistDescriptionBinding(view);
        } else if (layoutId == R.layout.dk) {
            return new ModelBinding(view);
        } else if (layoutId == R.layout.c9) {
            return new FullPlayerBinding(view);
        } else if (layoutId == R.layout.dd) {
            return new NowPlayingBinding2(view);
        } else if (layoutId == R.layout.cr) {
            return new PlayerCoverItemBinding(view);
        } else if (layoutId == R.layout.player_bottom_controls_md3) {
            return new PlayerBottomControlsMD3BindingImpl(view);
        } else if (layoutId == R.layout.dj) {
            return new SongViewHolderImpl(view);
        } else if (layoutId == R.layout.fragment_about) {
            return new AboutFragmentBinding(view);
        } else if (layoutId == R.layout.ed) {
            return new LinksBinding(view);
        } else if (layoutId == R.layout.ex) {
            return new ItemSupportBinding(view);
        } else if (layoutId == R.layout.expandable_search) {
            return new ExpandableSearchBinding(view);
        }
        // As data binding's own mapper: a plain layout (such as a ViewStub's background) has no binding.
        return null;
    }
}
