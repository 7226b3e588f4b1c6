package unnamed;

/**
 * Where content sits across its row: at the start edge, the end edge or the centre.
 */
public enum HorizontalAlignment {
    START,
    END,
    CENTER
}
