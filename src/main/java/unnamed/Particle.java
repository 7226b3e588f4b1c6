/*
 * Holds one sparkle's fixed data: center as fractions of the bounds, peak opacity, a
 * secondary-color flag, size scale, total rotation in degrees and start delay in milliseconds.
 */
package unnamed;

public final class Particle {
    public final float centerX;
    public final float centerY;
    public final float size;
    public final boolean useAccent;
    public final float scale;
    public final float rotation;
    public final long delay;

    public Particle(float centerX, float centerY, float size, boolean useAccent, float scale, float rotation, long delay) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.size = size;
        this.useAccent = useAccent;
        this.scale = scale;
        this.rotation = rotation;
        this.delay = delay;
    }
}
