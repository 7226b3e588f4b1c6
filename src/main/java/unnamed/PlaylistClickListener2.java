package unnamed;

import android.view.View;

/**
 * Kind 0 is the Favourites card and any other kind is the History card, as bound in PlaylistAdapter.
 * The adapter's host must be a PlaylistsFragment.
 */
public final class PlaylistClickListener2 implements View.OnClickListener {
    public final int kind;
    public final PlaylistAdapter adapter;

    public PlaylistClickListener2(PlaylistAdapter playlistAdapter, int i) {
        this.kind = i;
        this.adapter = playlistAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylistsFragment fragment = (PlaylistsFragment) this.adapter.host;
                NavigationController.navigateToRoute(FragmentExtensions.navController(fragment), FavoritesRoute.INSTANCE);
                return;
            }
            default: {
                PlaylistsFragment fragment = (PlaylistsFragment) this.adapter.host;
                NavigationController.navigateToRoute(FragmentExtensions.navController(fragment), RecentSongsRoute.INSTANCE);
                return;
            }
        }
    }
}
