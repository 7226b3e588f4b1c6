/*
 * Binder callback stub that decodes incoming transactions by code and completes a
 * TaskCompletionSource2 with a report. dispatchTransaction reads each code's arguments from the
 * parcel and then calls finishRead. For code 2 it passes the Status and ReportData to onReport,
 * which sets either the task's result or its exception. Code 5 routes its Status to onStatus
 * instead.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class UsageReportingCallbackStub extends RemoteStubBase implements UsageReportingCallbacks {
    public final TaskCompletionSource2 completer;

    /**
     * The client is only checked for null and is not kept. Only the completer is stored, for
     * onReport to use.
     */
    public UsageReportingCallbackStub(TelemetryClient client, TaskCompletionSource2 completer) {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", 1);

        Objects.requireNonNull(client);

        this.completer = completer;
    }

    @Override
    public void onStatus(Status status) {
        throw new IllegalStateException("Not implemented.");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, @SuppressWarnings("unused") Parcel reply) {
        Status status;

        // Parcel reads are sequential, so within each case the values must be read in the order
        // the sender wrote them. finishRead follows the last read of every case.
        switch (code) {
            case 14:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                UsageSettings usageSettings = ParcelUtils.readParcelable(data, UsageSettings.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");
            case 8:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                // Code 8 carries an int between Status and ReportInfo. The int is read only to
                // move past it.
                data.readInt();
                ReportInfo reportInfo = ParcelUtils.readParcelable(data, ReportInfo.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");
            case 7:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");
            case 3:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");
            case 5:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);

                // Code 5 forwards its Status to onStatus rather than to onReport.
                onStatus(status);

                break;
            case 15:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ReportInfo reportInfo2 = ParcelUtils.readParcelable(data, ReportInfo.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");
            case 4:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented.");
            case 11:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented.");
            case 6:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                // The string list is read and dropped, only to consume it from the parcel.
                data.createStringArrayList();
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented.");
            case 12:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ReportPolicy reportInfo3 = ParcelUtils.readParcelable(data, ReportPolicy.CREATOR);
                ParcelUtils.finishRead(data);

                throw new IllegalStateException("Not implemented.");

            case 13:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented.");
            case 9:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ReportInfo reportInfo4 = ParcelUtils.readParcelable(data, ReportInfo.CREATOR);
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented");
            // Code 2 completes the task. It reads Status, then ReportData, and hands both to
            // onReport.
            case 2:
                status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ReportData reportData2 = ParcelUtils.readParcelable(data, ReportData.CREATOR);
                ParcelUtils.finishRead(data);
                onReport(status, reportData2);

                break;
            case 10:
                // Code 10 carries no Status. Its only argument is a PendingIntent.
                PendingIntent pendingIntent = ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
                ParcelUtils.finishRead(data);
                throw new IllegalStateException("Not implemented");
            default:
                // Unknown codes read nothing from data.
                return false;
        }

        // Reached only by the cases that break, codes 5 and 2.
        return true;
    }

    @Override
    public final void onReport(Status status, ReportData reportData) {
        ReportWrapper reportWrapper = new ReportWrapper(reportData);
        ReportResult result = new ReportResult();
        result.report = reportWrapper;

        // The sign of status.ã picks the outcome. Zero or below completes the task with the
        // result, so ã = 0 calls setResult. Any positive value, such as 8, fails the task with the
        // exception ApiExceptionFactory builds from the Status.
        if ((status.ã <= 0)) {
            completer.setResult(result);
        } else {
            completer.setException(ApiExceptionFactory.fromStatus(status));
        }
    }
}
