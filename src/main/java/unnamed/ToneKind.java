/*
 * Three tone kinds, with an entries list built from values().
 */
package unnamed;

public enum ToneKind {
  PRIMARY,
  TERTIARY,
  MONO;

  private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());
}
