package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The four colours of the placeholder artwork's radial gradient, centre to rim: a deep blue that
 * darkens outwards, so white text stays readable over it.
 */
public final class GradientPalette {
    public static final List<Integer> colors = Arrays.asList(0xFF3F51B5, 0xFF303F9F, 0xFF1A237E, 0xFF0D1240);

    private GradientPalette() {
    }
}
