/*
 * Lists five message tones and keeps their entries in an EnumEntries built from values().
 */
package unnamed;

public enum MessageTone {
   NEUTRAL,
   TONAL,
   SUCCESS,
   ERROR,
   WARNING;

   private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
