package unnamed;

import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.media3.common.MediaLibraryInfo;
import com.pelvefen.music.App;

/**
 * The system info report's rows that need no context of their own: the playback library's
 * version, the number of songs in the device's media library, and the external storage state.
 */
public final class ExtraInfoItems {
    public static final InfoItem playbackItem = new Row(0);
    public static final InfoItem libraryItem = new Row(1);
    public static final InfoItem storageItem = new Row(2);

    private ExtraInfoItems() {
    }

    /** Kind 0 is the playback library, 1 the media library's song count, any other the storage state. */
    static final class Row extends InfoItem {
        final int kind;

        Row(int kind) {
            this.kind = kind;
        }

        @Override
        public String getTitle() {
            switch (kind) {
                case 0:
                    return "Playback Library";
                case 1:
                    return "Library Songs";
                default:
                    return "External Storage";
            }
        }

        @Override
        public String getValue() {
            switch (kind) {
                case 0:
                    return "media3 " + MediaLibraryInfo.VERSION;
                case 1:
                    // A failed query is reported as its message, as the other rows do.
                    try (Cursor cursor = App.applicationContext.getContentResolver().query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID},
                            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)) {
                        return cursor == null ? "unknown" : String.valueOf(cursor.getCount());
                    } catch (Exception e) {
                        return String.valueOf(e.getMessage());
                    }
                default:
                    return Environment.getExternalStorageState();
            }
        }
    }
}
