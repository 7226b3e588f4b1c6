/*
 * Totals file lengths in bytes beneath a path by recursing through directories.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageSizeCalculator {
    public final Context context;

    public StorageSizeCalculator(Context context) {
        this.context = context;
    }

    // Size of a file, or the summed size of everything below a directory.
    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        } else {
            File[] files = file.listFiles();
            long total = 0L;
            // listFiles gives null when a directory cannot be read, and that subtree then counts
            // as 0; files of 10 and 20 bytes plus a subfolder holding 5 give 35.
            if (files != null) {
                for(int i = 0; i < files.length; ++i) {
                    total += directorySize(files[i]);
                }
            }

            return total;
        }
    }
}
