package unnamed;

/**
 * A 2D point or velocity of a confetti particle, in pixels (per frame for a velocity).
 */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
