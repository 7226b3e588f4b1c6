/*
 * Release channels, declared in the order Stable, Beta, Alpha.
 */
package unnamed;

public enum ReleaseChannel {
   Stable,
   Beta,
   Alpha;

   private static final EnumEntries entries = DensityUtils.enumEntries(values());

}
