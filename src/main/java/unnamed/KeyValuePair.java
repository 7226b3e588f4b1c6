package unnamed;

import java.io.Serializable;

/**
 * A pair of two values, like kotlin.Pair, with the public first and second fields the callers
 * read. Equal when both values are equal, so it serves as a grouping key.
 */
public final class KeyValuePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair pair = (KeyValuePair) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31
                + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
