package unnamed;

/** One palette read from a palettes XML by CategorySelector.parsePalettes. */
public final class HslPalette {
    public float[] hues;
    public float[] saturations;
    public float[] lightnesses;
    public float minHue;
    public float maxHue;
}
