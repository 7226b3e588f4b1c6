package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's palette for one song: the three accent palettes of a ColorPaletteSource as maps from
 * shade to ARGB colour. PaletteSlot A1, A2 and A3 pick the vibrant, muted and dark palette.
 * ControlsViewModel caches one per song and publishes the current one in colorState.
 */
public final class PaletteRequest {
    public final Map<Integer, Integer> vibrantPalette;
    public final Map<Integer, Integer> mutedPalette;
    public final Map<Integer, Integer> darkPalette;
    /** The artwork's own colours, most common first (PaletteResultTranscoder): those a palette fragment applies for the song. */
    public final List<Integer> jointPalette = new ArrayList<>();
    /** True when the palette is the default one, standing in for artwork that gave none. */
    public final boolean fallback;

    public PaletteRequest(ColorPaletteSource source, boolean fallback) {
        this.vibrantPalette = toArgb(source.accent1());
        this.mutedPalette = toArgb(source.accent2());
        this.darkPalette = toArgb(source.accent3());
        this.fallback = fallback;
    }

    /** The vibrant palette, by shade. */
    public Map<Integer, Integer> getColors() {
        return vibrantPalette;
    }

    private static Map<Integer, Integer> toArgb(Map<Integer, ChromaHueColor> shades) {
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        for (Map.Entry<Integer, ChromaHueColor> entry : shades.entrySet()) {
            map.put(entry.getKey(), ColorUtils.toArgb(entry.getValue()));
        }
        return map;
    }
}
