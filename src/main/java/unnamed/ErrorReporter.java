package unnamed;

import android.content.Context;

/**
 * Reports an error the app caught and went on from: it is written to the log.
 */
public final class ErrorReporter {

    public static void report(Throwable t) {
        ParcelWriter.logError(t);
    }

    /** The context is accepted for callers that have one; the report is the same. */
    public static void report(Context context, Throwable t) {
        report(t);
    }

    public void handleError(Throwable t) {
        report(t);
    }
}
