/*
 * Immutable value holding an id, a LoginRequest and an insertion-ordered set, with equality and
 * hashing over all three.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CandidateRow {
    public final String id;
    public final LoginRequest match;
    public final LinkedHashSet diff;

    public CandidateRow(String id, LoginRequest match, LinkedHashSet diff) {
        this.id = id;
        this.match = match;
        this.diff = diff;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CandidateRow) {
            final CandidateRow other = (CandidateRow) obj;
            // id is compared null-tolerantly through Intrinsics.areEqual, while match and diff are
            // dereferenced directly.
            if (Intrinsics.areEqual(this.id, other.id) && this.match.equals(other.match) && this.diff.equals(other.diff)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equivalent to (id * 31 + match) * 31 + diff; unlike equals, a null id throws
        // NullPointerException here.
        return this.diff.hashCode() + (this.match.hashCode() + (this.id.hashCode() * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "CandidateRow(id=" + this.id + ", match=" + this.match + ", diff=" + this.diff + ")";
    }
}
