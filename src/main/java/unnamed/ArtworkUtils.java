package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executors of the trackers and the segment lookup of segmented byte strings. */
public final class ArtworkUtils {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;
    private static volatile ExecutorService shared;

    private ArtworkUtils() {
    }

    /** A new executor that runs its tasks one after another on one background thread. */
    public static Executor newExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /** The executor shared by background tasks. */
    public static Executor getExecutor() {
        if (shared == null) {
            synchronized (ArtworkUtils.class) {
                if (shared == null) {
                    shared = Executors.newSingleThreadExecutor();
                }
            }
        }
        return shared;
    }

    /**
     * The index of the segment holding byte pos: directory holds the end offset of each segment
     * first, then each segment's start within its array.
     */
    public static int segmentIndex(SegmentedByteString bytes, int pos) {
        int i = Arrays.binarySearch(bytes.directory, 0, bytes.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
