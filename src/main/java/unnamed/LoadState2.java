/*
 * Three load phases, with an entries list built once from values().
 */
package unnamed;

public enum LoadState2 {
    Loading,
    Ready,
    Failed;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
