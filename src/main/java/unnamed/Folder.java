/*
 * Immutable search result for a folder, identified only by its path, which drives equals, hashCode
 * and toString.
 */
package unnamed;

public final class Folder implements SearchItem2 {

    public final String path;

    public Folder(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Folder)) {
            return false;
        }
        final Folder otherFolder = ((Folder) that);
        if (!Intrinsics.areEqual(this.path, otherFolder.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only the path.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Folder(path=", this.path, ")");
    }
}
