package unnamed;

/**
 * Receives the slide offset of a speed dial's expansion.
 */
public interface SpeedDialSlideListener {
    void onSlide(float offset);
}
