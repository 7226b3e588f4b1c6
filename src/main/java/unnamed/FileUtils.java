package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file helpers (kotlin.io.FilesKt) the callers use. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Writes the text to the file in UTF-8, replacing what it held. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
