/*
 * Mutable holder for one ReportWrapper, filled in by UsageReportingCallbackStub.onReport.
 */
package unnamed;

public final class ReportResult {
    public ReportWrapper report;
}
