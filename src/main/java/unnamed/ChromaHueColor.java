package unnamed;

/**
 * A colour in a model that has a hue angle (ZCAM and the other lightness-chroma-hue models).
 */
public interface ChromaHueColor {
    double getHue();
}
