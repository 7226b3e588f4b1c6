/*
 * Static wrappers around newer Android platform calls: reading the top-left and top-right rounded
 * corners from window insets, marking a job as expedited, and letting a network request include
 * networks owned by other UIDs.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompat {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets windowInsets) {
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT.
        return windowInsets.getRoundedCorner(0);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setIncludeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets windowInsets) {
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return windowInsets.getRoundedCorner(1);
    }
}
