/*
 * Static helpers in a class that can't be instantiated; each check throws when it fails instead of
 * returning a result, so code after a call may rely on the condition.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Checks of arguments, state, threads and contexts, and the column lookup of the DAOs. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The index of the named column of the statement's result; throws when there is none. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * Same lookup as getColumnIndex under another name.
     */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The application of context, found through its wrappers. */
    public static Application checkApplication(Context context) {
        Context current = context;
        while (!(current instanceof Application)) {
            // The walk stops at a context that isn't a wrapper or has a null base; then the
            // application context is tried, and only if that isn't an Application either does it
            // throw.
            if (!(current instanceof ContextWrapper) || ((ContextWrapper) current).getBaseContext() == null) {
                // The fallback asks the original context, not the one the walk stopped at.
                Context app = context.getApplicationContext();
                if (app instanceof Application) {
                    return (Application) app;
                }
                throw new IllegalStateException("Could not find an Application in the given context: " + context);
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Application) current;
    }

    public static Application requireApplication(Context context) {
        return checkApplication(context);
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Same check with the message first.
     */
    public static void checkState(String message, boolean condition) {
        checkState(condition, message);
    }

    /**
     * checkNotNull returns its argument, so it can wrap an expression inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void assertMainThread() {
        // On a thread with no Looper, myLooper() is null, so this throws there while
        // checkNotMainThread passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }

    /** Closes closeable; an error in closing is added to cause, or thrown when there is none. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            // With no cause, an unchecked throwable is rethrown as is and a checked one is wrapped
            // in RuntimeException.
            if (cause == null) {
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw new RuntimeException(t);
            }
            // With a cause, the close error rides along as suppressed and this returns normally,
            // leaving the caller to throw cause.
            cause.addSuppressed(t);
        }
    }
}
