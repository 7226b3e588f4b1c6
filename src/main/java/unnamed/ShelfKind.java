/*
 * The two shelf kinds EqPreset gives to its 100 Hz and 8000 Hz filters.
 */
package unnamed;

public enum ShelfKind {
   LOW,
   HIGH;

   private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());
}
