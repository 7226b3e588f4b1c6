/*
 * Helpers for the models: hash steps of the form (acc + hash of value) * multiplier, string joins
 * for toString, a linear blend, a size check, a main-thread assertion and a Handler on the main
 * looper, built on first use and shared afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Steps of the models' hashCode and toString, thread checks and the main thread's handler. */
public final class HashUtil {
    /**
     * Volatile so a thread that reads it without the lock sees a fully built Handler.
     */
    private static volatile Handler mainHandler;

    private HashUtil() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashString(Object value, int acc, int multiplier) {
        // A null value adds 0; e.g. acc 1, a value hashing to 5 and multiplier 31 give (1 + 5) *
        // 31 = 186.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int compute(Object value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix, the number and suffix joined, as a string template builds them: "DailyMix(" 2 ")". */
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatStrings(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return concat(a, b, c, d, e);
    }

    public static void appendEntries(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String appendEntryAndBuild(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String wrap(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static float lerp(float a, float b, float fraction, float c) {
        // E.g. a 10, b 4, fraction 0.5 and c 1 give (10 - 4) * 0.5 + 1 = 4.
        return (a - b) * fraction + c;
    }

    /** Whether width and height are both above 0 or the original size (Integer.MIN_VALUE). */
    public static boolean isValidDimension(int width, int height) {
        // E.g. 100 by Integer.MIN_VALUE passes, while 0 by 50 fails, since 0 is neither positive
        // nor the marker.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    public static Throwable asThrowable(Object value) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        return (Throwable) value;
    }

    public static void assertMainThread() {
        // On a thread with no looper, myLooper returns null, which also differs from the main
        // looper, so the call throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static Handler getMainHandler() {
        // The unlocked check skips the lock once the handler exists; the locked recheck stops two
        // racing threads from each creating one.
        if (mainHandler == null) {
            synchronized (HashUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
