package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * What the now-playing theme previews show when no song artwork is loaded: the colors of the
 * default backdrop (ServiceFactory kind 28 paints its two spots over the dark base) and that
 * backdrop bitmap itself, drawn once on first use.
 */
public final class ThemeDefaults {
    /** Preview palette colors, the first one used as the tint and solid background. */
    public static final List<Integer> palette = Arrays.asList(-12961222, -15987700, -14606047);

    /** The default 64×64 backdrop bitmap. */
    public static final SynchronizedLazy defaultBitmap = new SynchronizedLazy(new ServiceFactory(28));

    private ThemeDefaults() {
    }
}
