/*
 * Immutable genre name paired with an int percentage, with value equality.
 */
package unnamed;

public final class StatsTopGenre {

    public final String name;
    public final int pct;

    public StatsTopGenre(String name, int pct) {
        this.name = name;
        this.pct = pct;
    }

    @Override
    public String toString() {
        return (new StringBuilder("StatsTopGenre(name=")).append(this.name).append(", pct=").append(this.pct).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The name is dereferenced directly, so a null name makes hashCode throw.
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.pct);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatsTopGenre) {
                StatsTopGenre other = (StatsTopGenre) o;
                // Equal only when both the name (through Intrinsics.areEqual) and the pct value
                // match.
                if (Intrinsics.areEqual(this.name, other.name) && this.pct == other.pct) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
