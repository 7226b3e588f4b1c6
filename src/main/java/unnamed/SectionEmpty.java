package unnamed;

/** A source that has too little to show: no row. */
public enum SectionEmpty implements SectionResult {
    EMPTY
}
