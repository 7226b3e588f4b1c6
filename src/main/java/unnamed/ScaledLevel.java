/*
 * Immutable pair of an integer level and a float scale.
 */
package unnamed;

public final class ScaledLevel {
    public final int level;
    public final float scale;

    public ScaledLevel(int _level, float _scale) {
        this.level = _level;
        this.scale = _scale;
    }
}
