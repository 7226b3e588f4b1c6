/*
 * Supplies objects for a SongListFragment by variant. Variant 0 builds a FoldersAdapter from the
 * fragment's context, a Glide request manager tied to the fragment, a context-menu marker, a menu
 * controller, and the fragment itself as list callbacks. Variant 1 builds a PlaybackController2,
 * and any other value builds a ViewModelFactory2.
 */
package unnamed;

import com.pelvefen.music.fragments.folders.FoldersOpenMode;

public final class FoldersProvider implements Action {
    public final int variant;
    public final SongListFragment fragment;

    public FoldersProvider(SongListFragment songListFragment, int i) {
        this.variant = i;
        this.fragment = songListFragment;
    }

    @Override
    public final Object invoke() {
        SongListFragment songListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = SongListFragment.DEFAULT_STATE;
                return new FoldersAdapter(songListFragment.requireContext(),
                        com.bumptech.glide.Glide.with(songListFragment),
                        MathUtils2.createContextMenuMarker(songListFragment),
                        songListFragment.createMenuController(), songListFragment);
            case 1:
                int i2 = SongListFragment.DEFAULT_STATE;
                return new PlaybackController2(songListFragment.requireContext());
            default:
                ProviderHolder factory = songListFragment.viewModelFactory;
                if (factory != null) {
                    // Unlike the folders screen, mode and folder are fixed here rather than read
                    // from fragment arguments.
                    return new ViewModelFactory2(factory, FoldersOpenMode.NORMAL, null);
                }
                u456u593.a̵("viewModelFactory");
                throw null;
        }
    }
}
