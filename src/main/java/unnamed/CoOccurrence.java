/*
 * Immutable value pairing two song paths with an accumulated weight, a co-play count and an update
 * time. Equality and hashing cover all five fields. withUpdate keeps the pair order and swaps in
 * new values.
 */
package unnamed;

public final class CoOccurrence {
    public final String songPathA;

    public final String songPathB;

    /**
     * The recorder adds each new weight to this stored value.
     */
    public final float weight;

    /**
     * Starts at 1 for a new pair, and the recorder adds 1 on each later record.
     */
    public final int coPlayCount;

    public final long lastUpdated;

    public CoOccurrence(String songPathA, String songPathB, float weight, int coPlayCount, long lastUpdated) {
        this.songPathA = songPathA;
        this.songPathB = songPathB;
        this.weight = weight;
        this.coPlayCount = coPlayCount;
        this.lastUpdated = lastUpdated;
    }

    /**
     * The new values replace the old ones rather than being added, so callers pass sums they
     * computed themselves.
     */
    public static CoOccurrence withUpdate(CoOccurrence coOccurrence, float weight, int coPlayCount, long lastUpdated) {
        String a = coOccurrence.songPathA;
        String b = coOccurrence.songPathB;
        return new CoOccurrence(a, b, weight, coPlayCount, lastUpdated);
    }

    public final int getCoPlayCount() {
        return this.coPlayCount;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getSongPathA() {
        return this.songPathA;
    }

    public final String getSongPathB() {
        return this.songPathB;
    }

    public final float getWeight() {
        return this.weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoOccurrence)) {
            return false;
        }
        CoOccurrence coOccurrence = (CoOccurrence) obj;
        if (!Intrinsics.areEqual(this.songPathA, coOccurrence.songPathA)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.songPathB, coOccurrence.songPathB)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN, which matches Float.hashCode, so equal objects
        // hash equally.
        if (Float.compare(this.weight, coOccurrence.weight) != 0) {
            return false;
        }
        if (this.coPlayCount != coOccurrence.coPlayCount) {
            return false;
        }
        return this.lastUpdated == coOccurrence.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both paths directly, so a null path throws here.
        int result = this.songPathA.hashCode();
        return (((((((result * 31) + this.songPathB.hashCode()) * 31) + Float.hashCode(this.weight)) * 31) + Integer.hashCode(this.coPlayCount)) * 31) + Long.hashCode(this.lastUpdated);
    }

    @Override
    public final String toString() {
        String str = this.songPathA;
        String str3 = this.songPathB;
        float f = this.weight;
        StringBuilder sb = new StringBuilder();
        // Example output: CoOccurrence(songPathA=a, songPathB=b, weight=1.5, coPlayCount=2,
        // lastUpdated=10).
        sb.append("CoOccurrence(songPathA=").append(str).append(", songPathB=").append(str3).append(", weight=").append(f).append(", coPlayCount=").append(this.coPlayCount).append(", lastUpdated=").append(this.lastUpdated).append(")");
        return sb.toString();
    }
}
