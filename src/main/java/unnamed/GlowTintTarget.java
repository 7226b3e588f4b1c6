package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Tints the now-playing glow from a song's colours: the inner particle takes gradientColorA and the
 * outer one gradientColorB. The white particles are multiplied by the colour, so their fade stays.
 */
public final class GlowTintTarget {
    public final GlowLifecycleObserver observer;

    public GlowTintTarget(GlowLifecycleObserver observer) {
        this.observer = observer;
    }

    /** A tint taken from the cache. */
    public void applyTint(TintInfo tint) {
        GlowDrawable glow = (GlowDrawable) observer.view.getDrawable();
        if (glow == null) {
            return;
        }
        tint(glow.innerParticle, tint.gradientColorA);
        tint(glow.outerParticle, tint.gradientColorB);
        observer.view.invalidate();
    }

    /** A tint computed from freshly loaded artwork. */
    public void onColorsLoaded(TintInfo tint) {
        applyTint(tint);
    }

    private static void tint(GlowParticle particle, int color) {
        ((BackgroundDrawable) particle.drawableHolder.getValue())
                .setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }
}
