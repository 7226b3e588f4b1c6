package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The bundle keys of the media classes (each field number in base 36) and their time conversions.
 */
public final class Bootstrap {
    /** The time of an unset position, as the media classes use it. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** The log tag of the player. */
    public static final String TAG = "Player";
    /** The name under which playback parameters describe themselves. */
    public static final String DESCRIPTION = "PlaybackParameters";

    private Bootstrap() {
    }

    public static String fieldKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String init(int field) {
        return fieldKey(field);
    }

    public static String check(int field) {
        return fieldKey(field);
    }

    public static String initialize(int field) {
        return fieldKey(field);
    }

    public static String checkValue(int field) {
        return fieldKey(field);
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** A handler on this thread's looper, or on the main looper when the thread has none. */
    public static Handler createHandlerForCurrentLooper() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
