package unnamed;

/** A playback clock: now() is the position in ms that the player has reached. */
public interface PlayerClock {
    long now();
}
