package unnamed;

import android.os.Build;
import java.util.Locale;

/**
 * The fixed rows of the system info report: the app, the device, the Android version, the build,
 * the locale and the runtime memory. The version, build and memory rows are SystemInfo's.
 */
public final class CoreInfoItems {
    public static final InfoItem appItem = new Row(0);
    public static final InfoItem deviceItem = new Row(1);
    public static final InfoItem localeItem = new Row(2);
    public static final InfoItem osItem = SystemInfo.API_LEVEL_ENTRY;
    public static final InfoItem buildItem = SystemInfo.BUILD_ENTRY;
    public static final InfoItem memoryItem = SystemInfo.MEMORY_ENTRY;

    private CoreInfoItems() {
    }

    /** Kind 0 is the app's package, 1 the device's maker and model, any other the locale. */
    static final class Row extends InfoItem {
        final int kind;

        Row(int kind) {
            this.kind = kind;
        }

        @Override
        public String getTitle() {
            switch (kind) {
                case 0:
                    return "App";
                case 1:
                    return "Device";
                default:
                    return "Locale";
            }
        }

        @Override
        public String getValue() {
            switch (kind) {
                case 0:
                    return com.pelvefen.music.R.class.getPackage().getName();
                case 1:
                    return Build.MANUFACTURER + " " + Build.MODEL;
                default:
                    return Locale.getDefault().toLanguageTag();
            }
        }
    }
}
