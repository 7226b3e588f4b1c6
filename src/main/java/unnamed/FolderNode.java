package unnamed;

import java.util.ArrayList;

/**
 * A folder in the folder tree: its name, its path (null for a node without one), its subfolders and
 * the stored folders it holds.
 */
public final class FolderNode {
    public final String name;
    private final String path;
    public final ArrayList<FolderNode> children = new ArrayList<>();
    public final ArrayList<FolderEntry> files = new ArrayList<>();

    public FolderNode(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
