package unnamed;

/** The steps of a metadata search: planned, searching, results shown, applied, or failed. */
public enum Phase {
    Planned,
    Searching,
    Results,
    Applied,
    Failed
}
