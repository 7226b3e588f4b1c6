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

    /**
     * Starts loading the song's cover into loader (the lyrics screen's LyricsColorLoader, which
     * makes the Glide request itself: the request helpers are still pending).
     */
    public static void loadInto(java.util.function.BiConsumer<android.content.Context, com.pelvefen.music.models.Song> loader, android.content.Context context, com.pelvefen.music.models.Song song) {
        loader.accept(context, song);
    }

    /** Shows the playback speed and pitch dialog (ListComponentHolder). */
    public static void showPlaybackSpeedDialog(androidx.fragment.app.FragmentActivity host) {
        new ListComponentHolder().show(host.getSupportFragmentManager(), "playback_speed");
    }
}
