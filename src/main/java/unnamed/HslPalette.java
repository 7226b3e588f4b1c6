package unnamed;

/** One palette read from a palettes XML by CategorySelector.parsePalettes. */
public final class HslPalette {
}
