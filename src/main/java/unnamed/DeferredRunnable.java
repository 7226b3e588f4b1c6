/*
 * Runnable that acts only if the state it captured is still current when it runs: kind 0 clears a
 * lyrics view's pressed row, kind 3 hands a cover palette's average luminance to a listener.
 */
package unnamed;

import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import kotlin.jvm.functions.Function1;

/**
 * A posted action whose meaning depends on its kind. The target must be the type that kind casts
 * to, and the index is the highlight or request it applies to.
 */
public final class DeferredRunnable implements Runnable {
    /**
     * Only 0 and 3 act in run; any other kind does nothing.
     */
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Argument order differs from the fields: i is the index and i2 the kind.
     */
    public DeferredRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    public DeferredRunnable(int i, AnimatedLyricsView animatedLyricsView) {
        this.kind = 0;
        this.index = i;
        this.target = animatedLyricsView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnimatedLyricsView animatedLyricsView = (AnimatedLyricsView) obj;
                // If pressCount moved on since posting, e.g. captured 4 but now 5, nothing is
                // cleared.
                if (i2 == animatedLyricsView.pressCount) {
                    animatedLyricsView.pressedIndex = -1;
                    animatedLyricsView.ripple.jumpToCurrentState();
                    return;
                }
                return;
            case 3:
                CoverPaletteTextureView coverPaletteTextureView = (CoverPaletteTextureView) obj;
                // Acts only while a redraw is pending for this request; clearing needsRedraw first
                // means one callback per request.
                if (coverPaletteTextureView.needsRedraw && coverPaletteTextureView.pendingRequest == i2) {
                    coverPaletteTextureView.needsRedraw = false;
                    Function1 function1 = coverPaletteTextureView.onBackdropLuminance;
                    if (function1 != null) {
                        function1.invoke(CoverPaletteTextureView.averageLuminance(coverPaletteTextureView.palette));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
