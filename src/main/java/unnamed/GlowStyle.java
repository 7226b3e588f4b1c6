/*
 * Immutable bundle of glow drawing settings: the lines, an on/off flag, radius, x and y offset,
 * extra layers, alpha and a blur mask filter.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import java.util.ArrayList;
import java.util.List;

public final class GlowStyle {

    public final ArrayList lines;

    public final boolean glowEnabled;

    public final double radius;

    public final double offsetX;

    public final double offsetY;

    /**
     * Declared as Object, but the only constructor stores a List here.
     */
    public final Object extraLayers;

    public final int alpha;

    /**
     * Kept as passed in; the constructor does not build or change the filter.
     */
    public final BlurMaskFilter blurFilter;

    public GlowStyle(ArrayList lines, boolean glowEnabled, double radius, double offsetX, double offsetY, List extraLayers, int alpha, BlurMaskFilter blurFilter) {
        this.lines = lines;
        this.glowEnabled = glowEnabled;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.extraLayers = extraLayers;
        this.alpha = alpha;
        this.blurFilter = blurFilter;
    }

}
