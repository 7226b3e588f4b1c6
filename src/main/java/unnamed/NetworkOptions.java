package unnamed;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewParentCompat;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/**
 * The nested scrolling calls a scrolling view makes on its parent, the kinds of uri the image
 * loaders take, a main thread check, and the smoothing coefficient of the loudness envelope.
 */
public final class NetworkOptions {
    /** Marker read before each lazy class key is put in a view model map; its value is not used. */
    public static int KEY_MARKER;

    private NetworkOptions() {
    }

    /**
     * Cross-fade of two views at progress 0 to 1: alphas[0], the view coming in, rises with
     * progress and alphas[1], the view going out, falls.
     */
    public static void computeAlphas(float progress, float[] alphas) {
        alphas[0] = progress;
        alphas[1] = 1.0f - progress;
    }

    public static boolean onStartNestedScroll(ViewParent parent, View child, View target, int axes, int type) {
        return ViewParentCompat.onStartNestedScroll(parent, child, target, axes, type);
    }

    public static void onNestedScrollAccepted(ViewParent parent, View child, View target, int axes, int type) {
        ViewParentCompat.onNestedScrollAccepted(parent, child, target, axes, type);
    }

    public static void onStopNestedScroll(ViewParent parent, View target, int type) {
        ViewParentCompat.onStopNestedScroll(parent, target, type);
    }

    public static void dispatchNestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        ViewParentCompat.onNestedPreScroll(parent, target, dx, dy, consumed, type);
    }

    public static void dispatchNestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed,
                                            int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        ViewParentCompat.onNestedScroll(parent, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    /** Offers a fling to the parent before the view flings; true when the parent took it. */
    public static boolean dispatchNestedFling(ViewParent parent, View target, float velocityX, float velocityY) {
        return ViewParentCompat.onNestedPreFling(parent, target, velocityX, velocityY);
    }

    /** Whether the uri is a media store uri. */
    public static boolean isSupportedUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static boolean isContentUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    /** The one-pole smoothing coefficient that settles in timeMs at sampleRate. */
    public static float timeConstant(int sampleRate, float timeMs) {
        return (float) Math.exp(-1.0 / (sampleRate * timeMs / 1000.0));
    }
}
