/*
 * Per-group record of which tracks are supported and which are selected, with a flag for adaptive
 * use. The constructor requires both arrays to match the group's track count and clones them, so
 * the record shares no arrays with its caller. Equality and hashing cover the group, the flag and
 * the contents of both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupSupport {
    public final int length;
    public final int[] formatSupport;
    public final IndexedSource trackGroup;
    public final boolean adaptive;
    public final boolean[] trackSelected;

    static {
        Bootstrap.init(0);
        Bootstrap.init(1);
        Bootstrap.init(3);
        Bootstrap.init(4);
    }

    public TrackGroupSupport(IndexedSource trackGroup, boolean adaptive, int[] formatSupport, boolean[] trackSelected) {
        this.length = trackGroup.length;
        ContextProvider.checkArgument(this.length == formatSupport.length && this.length == trackSelected.length);
        this.trackGroup = trackGroup;
        // A single-track group can never be adaptive: with length 1 the flag is false even when
        // true was passed.
        this.adaptive = adaptive && this.length > 1;
        this.formatSupport = (int[]) formatSupport.clone();
        this.trackSelected = (boolean[]) trackSelected.clone();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupSupport.class != obj.getClass()) {
            return false;
        }
        TrackGroupSupport trackGroupSupport = (TrackGroupSupport) obj;
        return this.adaptive == trackGroupSupport.adaptive && this.trackGroup.equals(trackGroupSupport.trackGroup) && Arrays.equals(this.formatSupport, trackGroupSupport.formatSupport) && Arrays.equals(this.trackSelected, trackGroupSupport.trackSelected);
    }

    public final int hashCode() {
        // Equivalent to ((groupHash * 31 + adaptive) * 31 + formatHash) * 31 + selectedHash.
        return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.formatSupport) + (((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31)) * 31);
    }
}
