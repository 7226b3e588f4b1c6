package unnamed;

/** Where a merged tag value comes from: the user's own value, or the matched source's. */
public enum ValueOrigin {
    YOURS,
    SOURCE
}
