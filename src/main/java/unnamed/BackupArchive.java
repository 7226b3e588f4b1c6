/*
 * Packs a manifest, a database and a preferences object into a ZIP archive as three UTF-8 JSON
 * entries, and reads them back. writeBundle serialises each object with its shared adapter and
 * hands the text to writeEntry, while readBundle and readManifest walk the archive entries and
 * decode the known names with the same adapters. The three adapter holders set up in the static
 * block are shared by all methods. Every method closes the stream it is given, because closing the
 * ZIP wrapper also closes the stream beneath it.
 */
package unnamed;

import com.pelvefen.music.backup.BackupDatabase;
import com.pelvefen.music.backup.BackupManifest;
import com.pelvefen.music.backup.BackupPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.io.ByteStreamsKt;

public abstract class BackupArchive {

    public static final Moshi json;
    /**
     * Each holder is built around a ServiceFactory with its own index and yields a JsonAdapter
     * through getValue(), as cast at each use; the same holder serves reading and writing, so both
     * sides agree on the JSON shape.
     */
    public static final SynchronizedLazy manifestAdapter;
    public static final SynchronizedLazy databaseAdapter;
    public static final SynchronizedLazy preferencesAdapter;


    static {
        json = JsonFactory.create();
        manifestAdapter = new SynchronizedLazy(new ServiceFactory(7));
        databaseAdapter = new SynchronizedLazy(new ServiceFactory(8));
        preferencesAdapter = new SynchronizedLazy(new ServiceFactory(9));
    }


    // Reads every JSON entry of the backup archive; a missing database or preferences entry falls back to defaults.
    public static BackupBundle readBundle(InputStream stream) throws IOException, BackupFormatException {
        // All three stay null until an entry with the matching name decodes; if the same name
        // appears twice, the later entry overwrites the earlier one.
        BackupManifest manifest = null;
        BackupDatabase database = null;
        BackupPreferences preferences = null;
        try {
            ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(stream));
            try {
                ZipEntry entry = zipStream.getNextEntry();
                while (entry != null) {
                    // Every entry is read and decoded with StandardCharsets.UTF_8 before its name is checked,
                    // so entries with other names are read and then dropped.
                    byte[] data = ByteStreamsKt.readBytes(zipStream);
                    String text = new String(data, StandardCharsets.UTF_8);
                    String name = entry.getName();
                    if (name != null) {
                        // The hash picks a candidate case and the equals check confirms it, since
                        // different strings can share a hash code; a name matching no case falls
                        // through and its entry is skipped.
                        switch (name.hashCode()) {
                            case -1376269957:
                                if (name.equals("database.json")) {
                                    Object databaseReader = BackupArchive.databaseAdapter.getValue();
                                    // If fromJson returns null here, database stays null and the
                                    // default built below is used instead.
                                    database = (BackupDatabase) ((JsonAdapter) databaseReader).fromJson(text);
                                }
                                break;
                            case 392946206:
                                if (name.equals("preferences.json")) {
                                    Object preferencesReader = BackupArchive.preferencesAdapter.getValue();
                                    preferences = (BackupPreferences) ((JsonAdapter) preferencesReader).fromJson(text);
                                }
                                break;
                            case 1068596551:
                                if (name.equals("manifest.json")) {
                                    Object manifestReader = BackupArchive.manifestAdapter.getValue();
                                    manifest = (BackupManifest) ((JsonAdapter) manifestReader).fromJson(text);
                                }
                                break;
                        }
                    }
                    entry = zipStream.getNextEntry();
                }
            } catch (Throwable error) {
                KotlinHelpers.closeFinally(zipStream, error);
                throw error;
            }
            zipStream.close();
        } catch (ZipException e) {
            throw new BackupFormatException("File is not a valid backup archive");
        }
        // The manifest is the only required entry: an archive without manifest.json, or one whose
        // manifest decodes to null, is rejected, while the other two entries may be absent.
        if (manifest == null) {
            throw new BackupFormatException("File is not an Oto Music backup");
        }
        // A missing database or preferences object is replaced by one built from the fixed
        // constructor arguments shown, so this bundle holds no null part.
        return new BackupBundle(manifest, database != null ? database : new BackupDatabase(null, null, null, null, null, 31, null), preferences != null ? preferences : new BackupPreferences(null, 1, null));
    }


    // Reads only the manifest entry, stopping at the first one found.
    public static BackupManifest readManifest(InputStream stream) throws IOException, BackupFormatException {
        // Unlike readBundle, only the first entry passing the name test is read and decoded, and
        // bytes of earlier entries are never read; a null decode fails at once as malformed rather
        // than as a missing manifest.
        BackupManifest backupManifest = null;
        try {
            ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(stream));
            try {
                ZipEntry entry = zipStream.getNextEntry();
                while (entry != null) {
                    if (u456u593.ā(entry.getName(), "manifest.json")) {
                        Object manifestReader = BackupArchive.manifestAdapter.getValue();
                        byte[] bytes = ByteStreamsKt.readBytes(zipStream);
                        String content = new String(bytes, StandardCharsets.UTF_8);
                        backupManifest = (BackupManifest) ((JsonAdapter) manifestReader).fromJson(content);
                        if (backupManifest == null) {
                            // This exception passes through the Throwable handler below, which
                            // closes the stream and rethrows it unchanged.
                            throw new BackupFormatException("Backup manifest is malformed");
                        }
                        break;
                    }
                    entry = zipStream.getNextEntry();
                }
            } catch (Throwable error) {
                KotlinHelpers.closeFinally(zipStream, error);
                throw error;
            }
            zipStream.close();
        } catch (ZipException e) {
            throw new BackupFormatException("File is not a valid backup archive");
        }
        if (backupManifest == null) {
            throw new BackupFormatException("File is not an Oto Music backup");
        }
        return backupManifest;
    }

    /**
     * Entries are written in a fixed order with the manifest first, so readManifest meets it on
     * the first entry and stops there; these names must stay equal to the ones readBundle matches.
     * The final close writes the ZIP directory, flushes the buffer and closes the caller's stream.
     */
    public static void writeBundle(OutputStream stream, BackupManifest manifest, BackupDatabase database, BackupPreferences preferences) throws IOException {
        ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(stream));
        try {
            BackupArchive.writeEntry(zipStream, "manifest.json", ((JsonAdapter) BackupArchive.manifestAdapter.getValue()).toJson(manifest));
            BackupArchive.writeEntry(zipStream, "database.json", ((JsonAdapter) BackupArchive.databaseAdapter.getValue()).toJson(database));
            BackupArchive.writeEntry(zipStream, "preferences.json", ((JsonAdapter) BackupArchive.preferencesAdapter.getValue()).toJson(preferences));
        } catch (Throwable error) {
            KotlinHelpers.closeFinally(zipStream, error);
            throw error;
        }
        zipStream.close();
    }

    /**
     * Adds one entry holding content encoded as UTF-8, matching the decoding in the readers;
     * ZipOutputStream throws ZipException if a name already used in the same stream is added
     * again.
     */
    public static void writeEntry(ZipOutputStream zipOutputStream, String name, String content) throws IOException {
        ZipEntry entry = new ZipEntry(name);
        zipOutputStream.putNextEntry(entry);
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

}
