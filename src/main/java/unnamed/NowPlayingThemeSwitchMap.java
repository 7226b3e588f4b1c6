/*
 * Maps each NowPlayingTheme ordinal to a case number for switches over that enum. BLUR maps to 1,
 * GRADIENT_BLUR to 2, SIMPLE_COLOR to 3, GRADIENT to 4 and MATERIAL_YOU to 5, and any other
 * constant reads 0.
 */
package unnamed;

import com.pelvefen.music.models.NowPlayingTheme;

public abstract class NowPlayingThemeSwitchMap {
    public static final int[] $SwitchMap$com$piyush$music$models$NowPlayingTheme;

    static {
        int[] switchMap = new int[NowPlayingTheme.values().length];
        try {
            switchMap[NowPlayingTheme.BLUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NowPlayingTheme.GRADIENT_BLUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NowPlayingTheme.SIMPLE_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NowPlayingTheme.GRADIENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[NowPlayingTheme.MATERIAL_YOU.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$piyush$music$models$NowPlayingTheme = switchMap;
    }
}
