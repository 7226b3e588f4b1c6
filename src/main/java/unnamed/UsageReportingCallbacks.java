/*
 * Callback interface with a Status-only callback and a Status-plus-ReportData callback.
 * UsageReportingCallbackStub implements both.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface UsageReportingCallbacks extends IInterface  {
    void onStatus(Status status);

    void onReport(Status status, ReportData reportData);
}
