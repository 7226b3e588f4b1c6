package unnamed;

import android.util.Log;

import java.util.Locale;

/** The app-update client's log: messages under the tag "PlayCore", after the client's prefix. */
public final class PlayLogger {
    public final String prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix + " : " + message;
    }

    /** Logged only where the tag's level lets info through. */
    public void logInfo(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }
}
