package unnamed;

/**
 * The headphone forms the AutoEq picker can be narrowed to.
 */
public enum Filter2 {
    All,
    OverEar,
    Iem,
    Earbud
}
