/*
 * Three load states; $ENTRIES wraps values() through DensityUtils.enumEntries.
 */
package unnamed;

public enum LoadState {
    Loading,
    Ready,
    Failed;

    private static final EnumEntries<LoadState> $ENTRIES = DensityUtils.enumEntries(LoadState.values());
}
