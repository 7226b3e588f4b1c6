package unnamed;

import android.content.Context;
import java.util.List;

/**
 * What the crash report screen reads: the crash logs and the device facts, in the order
 * ComponentProvider lists the items.
 */
public final class SystemInfoCollector {
    public final Context context;
    public final CrashHandler crashHandler;
    public final List<InfoItem> items;

    public SystemInfoCollector(Context context, CrashHandler crashHandler, List<InfoItem> items) {
        this.context = context;
        this.crashHandler = crashHandler;
        this.items = items;
    }
}
