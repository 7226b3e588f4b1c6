package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/** Logger with a tag and an optional bracketed message prefix. */
public final class TaggedLogger {
  public final String tag;
  public final String prefix;
  public final boolean loggable;

  public TaggedLogger(String tag, String prefix) {
    ArgumentChecks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
    this.tag = tag;
    this.prefix = prefix;
    // Tags longer than 23 characters mark the logger as not loggable, so the debug checks stop
    // before calling Log.isLoggable.
    loggable = tag.length() <= 23;
  }

  /** Formats the message when Log.DEBUG is enabled for the tag; the result is not written. */
  public final void debug(String message, Object... args) {
    // Nothing is formatted on "user" builds.
    if (!Build.TYPE.equals("user") && loggable && Log.isLoggable(tag, Log.DEBUG)) {
      formatMessage(message, args);
    }
  }

  /** Formats the message when Log.DEBUG is enabled for the tag; the result is not written. */
  public final void logDebug(String message, Object... args) {
    if (!Build.TYPE.equals("user") && loggable && Log.isLoggable(tag, Log.DEBUG)) {
      formatMessage(message, args);
    }
  }

  /** Format log message. */
  public final String formatMessage(String message, Object... args) {
    // With no args the message is used unformatted, so a literal % in it is not read as a format
    // specifier.
    if (args.length != 0) {
      message = String.format(Locale.ROOT, message, args);
    }

    // A null or empty prefix leaves the message unchanged.
    String prefix = !TextUtils.isEmpty(this.prefix) ? HashUtil.concat("[", this.prefix, "] ") : "";
    return !TextUtils.isEmpty(prefix) ? prefix.concat(String.valueOf(message)) : message;
  }
}
