/*
 * Three modes, listed in $ENTRIES through DensityUtils.enumEntries over values().
 */
package unnamed;

public enum LazyThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
