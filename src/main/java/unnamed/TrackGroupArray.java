/*
 * Immutable, ordered collection of IndexedSource track groups with value equality. The constructor
 * copies the groups into an immutable list and reports, without throwing, any pair of equal
 * groups. getTrackGroup reads by index, and hashCode is computed from the list on first use and
 * then cached.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final ArrayImmutableList trackGroups;
    public int hashCodeCache;

    static {
        Bootstrap.init(0);
    }

    /**
     * With no arguments the shared ArrayImmutableList.EMPTY is used. Otherwise the varargs array is cloned
     * first, so later writes to the caller's array do not reach this list.
     */
    public TrackGroupArray(IndexedSource... trackGroupSources) {
        if (trackGroupSources.length == 0) {
            this.trackGroups = ArrayImmutableList.EMPTY;
        } else {
            Object[] array = (Object[]) trackGroupSources.clone();
            ArrayElements.checkNotNull(array.length, array);
            this.trackGroups = ImmutableList.asImmutableList(array.length, array);
        }
        this.length = trackGroupSources.length;
        int i = 0;
        // Each group is compared with every later one, so duplicates are logged once per equal
        // pair and construction still succeeds: [A, B, A] logs once, and [A, A, A] logs three
        // times.
        while (i < this.trackGroups.size) {
            int next = i + 1;
            for (int other = next; other < this.trackGroups.size; other++) {
                if (((IndexedSource) this.trackGroups.get(i)).equals(this.trackGroups.get(other))) {
                    BundleBuilder.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = next;
        }
    }

    public final IndexedSource getTrackGroup(int i) {
        return (IndexedSource) this.trackGroups.get(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    public final int hashCode() {
        // Zero marks the cache as empty, so a list whose hash really is 0 is rehashed on every
        // call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = this.trackGroups.hashCode();
        }
        return this.hashCodeCache;
    }

    public final String toString() {
        return this.trackGroups.toString();
    }
}
