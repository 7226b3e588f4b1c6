/*
 * Holds a ComponentName that targets WorkManager's SystemJobService, together with the
 * configuration passed to the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    static {
        // Registers the logger tag once when the class loads; the returned tag is not kept.
        WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    }

    public final ComponentName componentName;

    public final SharingStartedStrategy configuration;

    public SystemJobInfoConverter(
            Context context,
            SharingStartedStrategy configuration) {
      this.configuration=configuration;
      // The application context supplies the package name for the component.
      Context appContext = context.getApplicationContext();
      componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
