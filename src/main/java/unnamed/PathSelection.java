/*
 * Value pair of a path list and an isSong flag. Equality and hash cover both fields, and the text
 * form is labelled Parameter.
 */
package unnamed;

import java.util.List;

public final class PathSelection {
    public final boolean isSong;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathSelection)) {
            return false;
        }
        PathSelection other = (PathSelection) obj;
        return this.paths.equals(other.paths) && this.isSong == other.isSong;
    }
    public final int hashCode() {
        // A 31-based mix of the list hash and the flag, so equal lists with equal flags give equal
        // hashes, as equals requires.
        return (this.paths.hashCode() * 31) + Boolean.hashCode(this.isSong);
    }
    public final java.lang.String toString() {
        return "Parameter(paths=" + this.paths + ", isSong=" + this.isSong + ")";
    }
    public final List paths;
    /**
     * The list is stored by reference, so later changes to it alter equals and hashCode.
     */
    public PathSelection(List list, boolean z) {
        this.paths = list;
        this.isSong = z;
    }
}
