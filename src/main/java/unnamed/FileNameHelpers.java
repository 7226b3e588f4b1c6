package unnamed;

import java.io.File;

/** File name parts, as Kotlin's File.nameWithoutExtension and File.extension give them. */
public final class FileNameHelpers {
    private FileNameHelpers() {
    }

    /** The last segment of a path or name, without the part from its last dot: "a/Song.lrc" gives "Song". */
    public static String nameWithoutExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The part of a file name after its last dot, or "" when it has none. */
    public static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
