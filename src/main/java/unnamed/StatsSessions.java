/*
 * Immutable session statistics with field-by-field equality, a hashCode consistent with it, and a
 * readable toString.
 */
package unnamed;

public final class StatsSessions {

    public final int count;
    public final int avgMin;
    public final int longestMin;

    public StatsSessions(int count, int avgMin, int longestMin) {
        this.count = count;
        this.avgMin = avgMin;
        this.longestMin = longestMin;
    }

    @Override
    public String toString() {
        return (new StringBuilder("StatsSessions(count=")).append(this.count).append(", avgMin=").append(this.avgMin).append(", longestMin=").append(this.longestMin).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with the usual multiply-by-31 step, so the field order
        // affects the result.
        int result = Integer.hashCode(this.count);
        result = result * 31 + Integer.hashCode(this.avgMin);
        result = result * 31 + Integer.hashCode(this.longestMin);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise the argument must be a StatsSessions with
        // all three ints equal.
        if (this != o) {
            if (o instanceof StatsSessions) {
                StatsSessions other = (StatsSessions) o;
                if (this.count == other.count && this.avgMin == other.avgMin && this.longestMin == other.longestMin) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
