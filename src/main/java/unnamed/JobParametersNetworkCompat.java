/*
 * Static wrapper that returns the network a JobScheduler job should use.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobParametersNetworkCompat {

    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
