/*
 * Supplies a title and value for one of three system facts chosen by kind: the theme name, the
 * playback engine name, or free space in the app's files directory in megabytes. Each value starts
 * as "unknown" and stays so if its lookup throws.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SystemInfoItem extends InfoItem {
    final class Type {
        public static final int THEME = 0;
        public static final int ENGINE = 1;
    }

    public final int kind;
    public final Context context;

    public SystemInfoItem(Context ctx, int type) {
        this.kind = type;
        this.context = ctx;
    }

    @Override
    public String getTitle() {
        return switch (kind) {
            case Type.THEME -> "Now Playing Theme";
            case Type.ENGINE -> "Playback Engine";
            // Any kind other than THEME or ENGINE is treated as the storage item.
            default -> "Storage Free (MB)";
        };
    }

    @Override
    public String getValue() {
        String value;
        switch (kind) {
            case Type.THEME -> {
                value = "unknown";
                try {
                    // Catching Throwable keeps any settings failure, errors included, from
                    // escaping; value then stays "unknown".
                    value = ((AppSettings) AppSettings.Companion.getInstance(context)).getTheme().name();
                    
                } catch (Throwable e) {
                    // fall back to default
                }
            }
            case Type.ENGINE -> {
                value = "unknown";
                try {
                    value = ((AppSettings) AppSettings.Companion.getInstance(context)).getEngine().name();
                    
                } catch (Throwable e) {
                    // fall back to default
                }
            }
            default -> {
                File filesDir = context.getFilesDir();
                value = "unknown";
                try {
                    // Integer division truncates: 1,572,864,000 usable bytes divided by 1,048,576
                    // gives 1500.
                    long megabytes = filesDir.getUsableSpace() / (1024L * 1024L);
                    value = String.valueOf(megabytes);
                    
                } catch (Throwable e) {
                    // fall back to default
                }
            }
        }
        return value;
    }
}
