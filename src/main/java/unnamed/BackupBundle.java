/*
 * Holds one backup's manifest, database and preferences in final fields, as returned by
 * readBundle, with value-style equality, hashing and text form.
 */
package unnamed;

import com.pelvefen.music.backup.BackupDatabase;
import com.pelvefen.music.backup.BackupManifest;
import com.pelvefen.music.backup.BackupPreferences;

public final class BackupBundle {

    public final BackupManifest manifest;
    public final BackupDatabase database;
    public final BackupPreferences preferences;


    public BackupBundle(BackupManifest backupManifest, BackupDatabase backupDatabase, BackupPreferences backupPreferences) {
        this.manifest = backupManifest;
        this.database = backupDatabase;
        this.preferences = backupPreferences;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupBundle)) {
            return false;
        }
        BackupBundle backupBundle = (BackupBundle)obj;
        if (!u456u593.ā(this.manifest, backupBundle.manifest)) {
            return false;
        }
        if (!u456u593.ā(this.database, backupBundle.database)) {
            return false;
        }
        return u456u593.ā(this.preferences, backupBundle.preferences);
    }


    @Override
    public final int hashCode() {
        // Combines the parts as (manifest.hashCode() * 31 + database.hashCode()) * 31 +
        // preferences.values.hashCode(); hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. All
        // three fields are dereferenced, so a null one throws NullPointerException.
        return this.preferences.values.hashCode() + ((this.database.hashCode() + (this.manifest.hashCode() * 31)) * 31);
    }


    @Override
    public final String toString() {
        return "BackupBundle(manifest=" + this.manifest + ", database=" + this.database + ", preferences=" + this.preferences + ")";
    }
}
