/*
 * Immutable record of a position, a duration, a speed, a looping flag and a stamp; the constructor
 * takes position before duration.
 */
package unnamed;

public final class SeekState {
    public final long duration;
    public final long position;
    public final float speed;
    public final boolean looping;
    public final long stamp;

    public SeekState(long position, long duration, float speed, boolean looping, long stamp) {
        this.position = position;
        this.duration = duration;
        this.speed = speed;
        this.looping = looping;
        this.stamp = stamp;
    }
}
