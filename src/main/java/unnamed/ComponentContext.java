package unnamed;

import android.content.Context;

/**
 * The context ProvidersModule.provideDatabase builds the shared ReportingComponent from: the
 * application context where there is one. It passes false for the flag; nothing reads it.
 */
public final class ComponentContext {
    public final Context context;
    public final boolean flag;

    public ComponentContext(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
