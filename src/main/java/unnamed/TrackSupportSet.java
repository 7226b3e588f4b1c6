/*
 * Immutable list of TrackGroupSupport entries with value equality, plus a shared EMPTY instance
 * built from an empty list. isTrackTypeSelected reports whether any group that has at least one
 * selected track is of the requested type.
 */
package unnamed;

public final class TrackSupportSet {
    public static final TrackSupportSet EMPTY;
    public final ImmutableList trackSupports;

    static {
        ArrayImmutableList defaultMap = ArrayImmutableList.EMPTY;
        EMPTY = new TrackSupportSet(defaultMap);
        Bootstrap.init(0);
    }

    public TrackSupportSet(ArrayImmutableList defaultMap) {
        this.trackSupports = ImmutableList.copyOf(defaultMap);
    }

    public final boolean isTrackTypeSelected(int i) {
        // Example: a group of type 2 with trackSelected {false, true} makes isTrackTypeSelected(2)
        // true. A group whose flags are all false is skipped whatever its type, and an empty set
        // returns false.
        for (int index = 0; index < this.trackSupports.size(); index++) {
            TrackGroupSupport trackGroupSupport = (TrackGroupSupport) this.trackSupports.get(index);
            boolean[] selected = trackGroupSupport.trackSelected;
            int length = selected.length;
            int track = 0;
            // Only the first selected track of a group decides the match for that group.
            while (track < length) {
                if (!selected[track]) {
                    track++;
                    continue;
                }
                if (trackGroupSupport.trackGroup.type == i) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && TrackSupportSet.class == obj.getClass() && this.trackSupports.equals(((TrackSupportSet) obj).trackSupports);
    }

    public final int hashCode() {
        return this.trackSupports.hashCode();
    }
}
