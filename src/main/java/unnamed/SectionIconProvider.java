package unnamed;

import android.content.Context;

/**
 * The settings and the context that the settings screens and their search read: LabelFormatter
 * takes each value's label from this context.
 */
public final class SectionIconProvider {
    public final AppSettings settings;
    public final Context context;

    public SectionIconProvider(AppSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
