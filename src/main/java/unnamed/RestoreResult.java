/*
 * Outcome of a restore, held as two insertion-ordered sets, one restored and one failed. Equality
 * compares both sets, and the hash combines them as 31 times restored's hash plus failed's.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RestoreResult {
    public final LinkedHashSet restored;
    public final LinkedHashSet failed;

    public RestoreResult(LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2) {
        this.restored = linkedHashSet;
        this.failed = linkedHashSet2;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once; otherwise both sets must match.
        if (this != obj) {
            if (obj instanceof RestoreResult) {
                RestoreResult restoreResult = (RestoreResult) obj;
                if (!this.restored.equals(restoreResult.restored) || !this.failed.equals(restoreResult.failed)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a restored hash of 2 and a failed hash of 5 give 2 * 31 + 5 = 67.
        return this.failed.hashCode() + (this.restored.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RestoreResult(restored=" + this.restored + ", failed=" + this.failed + ")";
    }
}
