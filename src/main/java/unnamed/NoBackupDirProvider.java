/*
 * Singleton that returns the context's no-backup files directory, whose contents Android leaves
 * out of automatic backups. It rejects a null context and asserts that the returned directory is
 * non-null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE = new NoBackupDirProvider();

    public final File getNoBackupDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
