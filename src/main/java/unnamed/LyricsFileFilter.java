/*
 * Accepts a file in a directory listing when its normalized base name equals one of the given
 * candidates and its extension is listed in LyricsLoader.LYRIC_EXTENSIONS.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class LyricsFileFilter implements FileFilter {
    public final ArrayList nameCandidates;

    public LyricsFileFilter(ArrayList nameCandidates) {
        this.nameCandidates = nameCandidates;
    }

    @Override
    public final boolean accept(File file) {
        ArrayList list = nameCandidates;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object candidate = list.get(i);
            i++;
            // Equality uses StringHelpers.equals with flag true; the extension is checked only
            // after a name match, and the first full match returns true.
            if (StringHelpers.equals((String) candidate,
                    RuntimeChecks.normalize(FileNameHelpers.nameWithoutExtension(file.getPath())), true)) {
                String[] extensions = LyricsLoader.LYRIC_EXTENSIONS;
                if (ArraysKt.contains(extensions, FileNameHelpers.extension(file.getName()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
