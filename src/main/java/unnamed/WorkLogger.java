package unnamed;

import android.util.Log;

/**
 * Simple log utility which routes to logcat via {@link Log}.
 */
public final class WorkLogger {

    public static final Object sLock = new Object();
    public static volatile WorkLogger sInstance;
    public final int mLoggingLevel;

    public WorkLogger(int loggingLevel) {
        mLoggingLevel = loggingLevel;
    }

    public static WorkLogger get() {
        return getInstance();
    }

    /** Retrieves an instance of {@link WorkLogger}. */
    public static WorkLogger getInstance() {
        WorkLogger instance;
        // Lazily creates the instance at Log.DEBUG under sLock, so concurrent first callers share
        // one instance.
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new WorkLogger(Log.DEBUG);
            }
            instance = sInstance;
        }
        return instance;
    }

    /** Prefixes the tag with "WM-" and truncates it to 20 characters. */
    public static String createTag(String tag) {
        String prefix = "WM-";
        int tagLength = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append(prefix);
        // Tags of 20 or more characters keep their first 20, so the result is at most 23
        // characters, the builder's capacity.
        if (tagLength >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    /** Logs using the {@link Log#ERROR} priority. */
    public final void error(String tag, String message) {
        // Log priorities rise with severity, so any level at or below ERROR lets errors through.
        if (mLoggingLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    /** Logs using the {@link Log#ERROR} priority. */
    public final void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (mLoggingLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
