/*
 * Static wrappers that return the content URIs and authorities whose changes triggered a
 * JobScheduler job; either may be null.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Uri;

public abstract class JobParametersTriggerCompat {

    public static Uri[] getTriggeredContentUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }
    public static String[] getTriggeredContentAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }
}
