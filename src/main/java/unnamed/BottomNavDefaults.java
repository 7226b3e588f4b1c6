/*
 * Holds the default bottom navigation sections: five HomeSection values in the order Home, Albums,
 * Songs, Playlist, Artists.
 */
package unnamed;

import java.util.List;

public abstract class BottomNavDefaults {
    public static final List<HomeSection> defaultSections = ListUtils2.listOf(new HomeSection[]{
            HomeSection.HOME,
            HomeSection.ALBUMS,
            HomeSection.SONGS,
            HomeSection.PLAYLIST,
            HomeSection.ARTISTS
    });
}
