/*
 * Builds a default dynamic color scheme once, when the view model is created. Each of the
 * palette's three accent maps is copied into an insertion-ordered map of ARGB ints under the same
 * keys. The accent1 entry at key 500 then seeds the EditorialSeed held in colorScheme. A missing
 * seed aborts construction with IllegalStateException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.util.LruCache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DynamicColorSchemeHolder extends ViewModel {
    public final EditorialSeed colorScheme;
    /**
     * LruCache's default sizing counts each entry as 1, so this holds at most 16 entries before it
     * evicts the least recently used one.
     */
    public final LruCache cache = new LruCache(16);

    public DynamicColorSchemeHolder() {
        ColorPaletteSource palette = new ColorPaletteSource();

        Map a1MaterialYouChroma = palette.accent1();
        // The copy is presized from the source map's entry count.
        int a1MaterialYouArgbCapacity = MapCapacityKt.mapCapacity(a1MaterialYouChroma.size());
        LinkedHashMap a1MaterialYouArgb = new LinkedHashMap(a1MaterialYouArgbCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) a1MaterialYouChroma.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal local = ColorUtils.threadLocalBuffer;
            // Each ChromaHueColor becomes one ARGB int under the same key, and LinkedHashMap keeps
            // the palette's iteration order.
            a1MaterialYouArgb.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        Map a2MaterialYouChroma = palette.accent2();
        int a2MaterialYouArgbCapacity = MapCapacityKt.mapCapacity(a2MaterialYouChroma.size());
        Map a2MaterialYouArgb = new LinkedHashMap(a2MaterialYouArgbCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) a2MaterialYouChroma.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal local = ColorUtils.threadLocalBuffer;
            a2MaterialYouArgb.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        Map a3MaterialYouChroma = palette.accent3();
        int a3MaterialYouArgbCapacity = MapCapacityKt.mapCapacity(a3MaterialYouChroma.size());
        Map a3MaterialYouArgb = new LinkedHashMap(a3MaterialYouArgbCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) a3MaterialYouChroma.entrySet()) {
            Object key = entry.getKey();
            ThreadLocal local = ColorUtils.threadLocalBuffer;
            a3MaterialYouArgb.put(key, ColorUtils.toArgb((ChromaHueColor) entry.getValue()));
        }
        // The int 500 is boxed to Integer, so the lookup matches only Integer keys; any other key
        // type yields null and reaches the throw below.
        Integer seed = (Integer) a1MaterialYouArgb.get(500);
        if (seed == null) {
            throw new IllegalStateException("Default Material You scheme is missing accent1[500]");
        }
        int seedColor = seed;
        this.colorScheme = new EditorialSeed(seedColor, true);
    }
}
