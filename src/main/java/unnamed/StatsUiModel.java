/*
 * Groups the statistics computed for one StatsWindow: totals, unique counts, session figures, a
 * streak, an optional percentage change, a 2-D heat grid and four top lists. Unlike the Stats
 * element types it holds, equality here is identity-based, so two models with identical contents
 * are neither equal nor share a hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StatsUiModel {

    public final StatsWindow window;
    public final int totalMin;
    public final int uniqueTracks;
    public final int uniqueArtists;
    public final int uniqueAlbums;
    public final StatsSessions sessions;
    public final int streak;
    /**
     * Boxed so that it can hold null, which toString prints as "null".
     */
    public final Integer deltaPct;
    public final float[][] heat;
    public final List topSongs;
    public final ArrayList topArtists;
    public final ArrayList topAlbums;
    /**
     * Declared as Object, but the constructor only accepts a List, so it always holds a List or
     * null.
     */
    public final Object topGenres;

    public StatsUiModel(StatsWindow window, int totalMin, int uniqueTracks, int uniqueArtists, int uniqueAlbums, StatsSessions sessions, int streak, Integer deltaPct, float[][] heat, List topSongs, ArrayList topArtists, ArrayList topAlbums, List topGenres) {
        this.window = window;
        this.totalMin = totalMin;
        this.uniqueTracks = uniqueTracks;
        this.uniqueArtists = uniqueArtists;
        this.uniqueAlbums = uniqueAlbums;
        this.sessions = sessions;
        this.streak = streak;
        this.deltaPct = deltaPct;
        this.heat = heat;
        this.topSongs = topSongs;
        this.topArtists = topArtists;
        this.topAlbums = topAlbums;
        this.topGenres = topGenres;
    }

    @Override
    public String toString() {
        // Arrays.toString converts only the outer array, so each row appears as its default array
        // string rather than its numbers.
        String heatStr = Arrays.toString(heat);
        return (new StringBuilder("StatsUiModel(window=")).append(this.window).append(", totalMin=").append(this.totalMin).append(", uniqueTracks=").append(this.uniqueTracks).append(", uniqueArtists=").append(this.uniqueArtists).append(", uniqueAlbums=").append(this.uniqueAlbums).append(", sessions=").append(this.sessions).append(", streak=").append(this.streak).append(", deltaPct=").append(this.deltaPct).append(", heat=").append(heatStr).append(", topSongs=").append(this.topSongs).append(", topArtists=").append(this.topArtists).append(", topAlbums=").append(this.topAlbums).append(", topGenres=").append(this.topGenres).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The identity hash pairs with the identity-based equals below, keeping the
        // equals/hashCode contract.
        return System.identityHashCode(this);
    }

    @Override
    public boolean equals(Object o) {
        // Only the same instance is equal; field contents are not compared.
        return this == o;
    }
}
