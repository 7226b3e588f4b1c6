/*
 * Supplies three fixed diagnostic rows, each giving a title and a value chosen by its type.
 */
package unnamed;

import android.os.Build;

public final class SystemInfo extends InfoItem {
    public static final SystemInfo API_LEVEL_ENTRY = new SystemInfo(0);
    public static final SystemInfo BUILD_ENTRY = new SystemInfo(1);
    public static final SystemInfo MEMORY_ENTRY = new SystemInfo(2);
    public final int type;

    public SystemInfo(int type) {
        super();
        this.type = type;
    }

    @Override
    public final String getValue() {
        String value;
        int type = this.type;
        // Type 0 gives the API level and type 1 a fixed build string; any other type reports
        // memory.
        if (type != 0) {
            if (type != 1) {
                Runtime runtime = Runtime.getRuntime();
                // 1048576 is 1024 × 1024 bytes per MB. Integer division truncates, so a heap of
                // 50,000,000 bytes shows as 47.
                long l = 1048576L;
                StringBuilder stringBuilder = new StringBuilder("used=");
                // Used memory is the current heap size minus its free part; max is the limit the
                // heap may grow to.
                stringBuilder.append((runtime.totalMemory() - runtime.freeMemory()) / l);
                stringBuilder.append(" total=");
                stringBuilder.append(runtime.totalMemory() / l);
                stringBuilder.append(" max=");
                stringBuilder.append(runtime.maxMemory() / l);
                value = stringBuilder.toString();
            } else {
                value = "release (versionCode 280050108)";
            }
        } else {
            value = String.valueOf(Build.VERSION.SDK_INT);
        }
        return value;
    }

    @Override
    public final String getTitle() {
        String obj;
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                obj = "Runtime Memory (MB)";
            } else {
                obj = "Build";
            }
        } else {
            obj = "Android API Level";
        }
        return obj;
    }
}
