package unnamed;

/**
 * Which of a PaletteRequest's palettes a restricted colour comes from: A1 the vibrant, A2 the muted,
 * A3 the dark one.
 */
public enum PaletteSlot {
    A1,
    A2,
    A3
}
