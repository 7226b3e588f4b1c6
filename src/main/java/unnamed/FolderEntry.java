package unnamed;

import java.io.File;

/**
 * A stored folder: its row id (0 until inserted) and its path, which always ends with the
 * separator, with the same path as a File.
 */
public final class FolderEntry {
    public final int id;
    public final String path;
    public final File file;

    public FolderEntry(int id, String path) {
        this.id = id;
        this.path = path;
        this.file = new File(path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderEntry)) {
            return false;
        }
        FolderEntry that = (FolderEntry) other;
        return this.id == that.id && this.path.equals(that.path);
    }

    @Override
    public final int hashCode() {
        return 31 * this.id + this.path.hashCode();
    }
}
