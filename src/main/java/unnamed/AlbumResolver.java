package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Colour-space constants of the CAM16 hue and chroma (see AlbumResolver2), equality, atomic field
 * updates and the suppression of a view group's layout during transitions.
 */
public final class AlbumResolver {
    public static final float[][] rgbToXyz = AlbumResolver2.rgbToXyz;
    public static final float[][] xyzToCone = AlbumResolver2.xyzToCone;

    private AlbumResolver() {
    }

    /**
     * The entry a list row's holder shows: its SectionAdapter's current item at the holder's
     * position, or null when the holder is unbound or its adapter is not a SectionAdapter.
     */
    public static Object getItem(ItemHolder2 holder) {
        int position = holder.getBindingAdapterPosition();
        if (!(holder.getBindingAdapter() instanceof SectionAdapter adapter) || position < 0) {
            return null;
        }
        java.util.List items = adapter.getDiffer().getState().items;
        return position < items.size() ? items.get(position) : null;
    }

    public static float linearize(int channel) {
        return AlbumResolver2.linearize(channel);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, Object target, Object expect, Object update) {
        return updater.compareAndSet(target, expect, update);
    }

    /** Stops or resumes layout of group; before Android 10 the group lays out as usual. */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        }
    }
}
