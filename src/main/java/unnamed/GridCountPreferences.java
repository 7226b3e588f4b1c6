/*
 * Stores how many grid columns each list type (albums, artists, playlists, genres) shows, with
 * separate values for portrait and landscape. Each count lives in a GridCountDelegate built with a
 * portrait key and a landscape key. setGridCount updates that delegate, also saves counts above
 * one under a separate density key, and posts the type to layoutCache. The shared preferences are
 * reached through a lazy holder.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvefen.music.preference.GridCountType;
import kotlin.reflect.KProperty;

public final class GridCountPreferences {
    public static final KProperty[] delegates;
    public final Context context;
    public final SynchronizedLazy preferences$delegate;
    public final WrappedObjectError layoutCache$delegate;
    public final GridCountDelegate albumsGridCount$delegate;
    public final GridCountDelegate genresGridCount$delegate;
    public final GridCountDelegate artistsGridCount$delegate;
    public final GridCountDelegate playlistsGridCount$delegate;

    /**
     * Column choices offered in portrait (1 to 4) and, below, in landscape (4 to 6).
     */
    public static final int[] columnCounts = new int[]{1,2,3,4};
    public static final int[] landscapeColumnCounts = new int[]{4,5,6};

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation counts as portrait.
        return this.context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Picks the density key from type and orientation; for example, GENRES in landscape gives
     * genres_grid_density_land_pref_1.
     */
    public final String getDensityKey(GridCountType type) {
        boolean isLand = isLandscape();
        String key;
        switch (type) {
            case ALBUMS:
                key = isLand ? "albums_grid_density_land_pref_1" : "albums_grid_density_pref_1";
                break;
            case ARTISTS:
                key = isLand ? "artists_grid_density_land_pref_1" : "artists_grid_density_pref_1";
                break;
            case PLAYLISTS:
                key = isLand ? "playlists_grid_density_land_pref_1" : "playlists_grid_density_pref_1";
                break;
            case GENRES:
                key = isLand ? "genres_grid_density_land_pref_1" : "genres_grid_density_pref_1";
                break;
            default:
                // Reached only for a GridCountType constant outside the four handled ones.
                throw new CoroutineStateException('\0');
        }
        return key;
    }

    /** The shared preferences the counts are kept in. */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences$delegate.getValue();
    }

    /** Posted to when a grid count changes, so that the open grids relayout. */
    public final WrappedObjectError getLayoutCache() {
        return this.layoutCache$delegate;
    }

    public final int getGridCount(GridCountType type) {

        int ret;
        // Switches on the ordinal: 0, 1 and 3 pick albums, artists and playlists, and ordinal 2 or
        // any other value falls through to the genres delegate.
        switch (type.ordinal()) {
            case 0:
                ret = this.albumsGridCount$delegate.get();
                break;
            case 1:
                ret = this.artistsGridCount$delegate.get();
                break;
            case 3:
                ret = this.playlistsGridCount$delegate.get();
                break;
            default:
                ret = this.genresGridCount$delegate.get();
                break;
        }
        return ret;

    }

    public final void setGridCount(GridCountType type, int gridCount) {
        // Uses the same ordinal mapping as getGridCount, so a count set here is read back from the
        // same delegate.
        switch ( type.ordinal()) {
            case 0:
                this.albumsGridCount$delegate.set(gridCount);
                break;
            case 1:
                this.artistsGridCount$delegate.set(gridCount);
                break;
            case 3:
                this.playlistsGridCount$delegate.set(gridCount);
                break;
            default:
                this.genresGridCount$delegate.set(gridCount);
                break;
        }
        // A count of 1 updates only the delegate; counts of 2 or more are also written under the
        // density key, for example 3 for ALBUMS in portrait goes under albums_grid_density_pref_1.
        if(gridCount>1){
            SharedPreferences.Editor editor = ((SharedPreferences) this.preferences$delegate.getValue()).edit();
            editor.putInt(getDensityKey(type), gridCount);
            editor.apply();
        }
        // The open grids of this type relayout with the new count.
        this.layoutCache$delegate.postValue(type);
    }

    public GridCountPreferences (Context context) {
        super();
        this.context = context;

        this.preferences$delegate = new SynchronizedLazy(new ServiceFactory2(16, this));
        this.layoutCache$delegate = new WrappedObjectError();
        // Each grid count gets its own portrait and landscape preference keys.
        this.albumsGridCount$delegate = new GridCountDelegate(this, "albums_grid_pref_1", "albums_grid_land_pref_1");
        this.genresGridCount$delegate = new GridCountDelegate(this, "genres_grid_pref_1", "genres_grid_land_pref_1");
        this.artistsGridCount$delegate = new GridCountDelegate(this, "artists_grid_pref_1", "artists_grid_land_pref_1");
        this.playlistsGridCount$delegate = new GridCountDelegate(this, "playlists_grid_pref_1", "playlists_grid_land_pref_1");
    }

    static {
        // Property references in the order albums, genres, artists, playlists, matching the four
        // count delegates built in the constructor.
        delegates = new KProperty[]{new ReflectedFunctionReference(GridCountPreferences.class, "albumsGridCount", "getAlbumsGridCount()I"), new ReflectedFunctionReference(GridCountPreferences.class, "genresGridCount", "getGenresGridCount()I"), new ReflectedFunctionReference(GridCountPreferences.class, "artistsGridCount", "getArtistsGridCount()I"), new ReflectedFunctionReference(GridCountPreferences.class, "playlistsGridCount", "getPlaylistsGridCount()I")};
    }
}
