package unnamed;

public enum MessageTone {
   NEUTRAL,
   TONAL,
   SUCCESS,
   ERROR,
   WARNING;

   private static final eu747 $ENTRIES = DensityUtils.entriesOf(values());
}
