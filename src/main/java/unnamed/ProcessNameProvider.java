/*
 * Singleton that returns the current process name from Application.getProcessName, which needs API
 * level 28 or higher, and fails fast if the name is null.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName2() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
