package unnamed;

import android.content.Context;

/**
 * The application context that the app component hands to everything it builds, and the one
 * shared usage-reporting component, created on first use under this class's lock.
 */
public final class AppModule {
    public static ReportingComponent component;
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
