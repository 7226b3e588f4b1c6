/*
 * Routes a value from the home screen to the fragment's view model, with the action chosen by the
 * kind fixed at construction. Kind 0 opens an Album, 1 opens a playlist by string, 2 renames a
 * Playlist3 from its id and title, and 3 deletes a playlist by string. Any other kind passes a
 * string to onSongClick. The argument's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.pelvefen.music.models.Album;

public final class HomeEventDispatcher implements Invocable {
    public final int kind;
    public final HomeFragment owner;

    public HomeEventDispatcher(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        HomeFragment homeFragment = this.owner;
        switch (i) {
            case 0:
                Album album = (Album) obj;
                int i1 = HomeFragment.HOME_FLAG;
                MathUtils2.getViewModel(homeFragment).openAlbum(album);
                break;
            case 1:
                String str = (String) obj;
                int i2 = HomeFragment.HOME_FLAG;
                MathUtils2.getViewModel(homeFragment).openPlaylist(str);
                break;
            case 2:
                Playlist3 playlist3 = (Playlist3) obj;
                int i3 = HomeFragment.HOME_FLAG;
                MathUtils2.getViewModel(homeFragment).renamePlaylist(playlist3.id, playlist3.title);
                break;
            case 3:
                String str2 = (String) obj;
                int i4 = HomeFragment.HOME_FLAG;
                MathUtils2.getViewModel(homeFragment).deletePlaylist(str2);
                break;
            // Catches every kind other than 0–3, negatives included, so an unexpected kind is
            // treated as a song click.
            default:
                String str3 = (String) obj;
                int i5 = HomeFragment.HOME_FLAG;
                MathUtils2.getViewModel(homeFragment).onSongClick(str3);
                break;
        }
    }
}
