package unnamed;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/** Background threads and argument checks. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Starts block on a new daemon thread called name. */
    public static Thread startDaemonThread(String name, Function0 block) {
        return ThreadsKt.thread(true, true, null, name, -1, block);
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * FractalGlassRender's shader sources are hidden, and their decoder is not in the project: it is not
     * written here, so the sources stay hidden and this refuses them (README, "Hidden strings").
     */
    public static String decodeString(String hidden) {
        throw new UnsupportedOperationException("hidden string not decoded");
    }
}
