/*
 * Four named hour ranges of a day, each with a text label and a start and end hour; LATE_NIGHT
 * runs from 22 to 4, past midnight.
 */
package unnamed;

public enum TimeOfDay {
   MORNING("morning", 5, 11),
   AFTERNOON("afternoon", 12, 16),
   EVENING("evening", 17, 21),
   LATE_NIGHT("late_night", 22, 4);

   /**
    * Built once when the class loads, from values() in declaration order.
    */
   private static final EnumEntries entries = DensityUtils.enumEntries(values());
   private final String label;
   private final int low;
   private final int high;

   TimeOfDay(final String label, int low, int high) {
      this.low = low;
      this.high = high;
      this.label = label;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   // The range wraps past midnight when its end hour is before its start hour.
   public final boolean wrapsMidnight() {
      // Only LATE_NIGHT returns true, since 4 < 22; MORNING compares 11 < 5 and returns false.
      return this.high < this.low;
   }

   public final int getHigh() {
      return this.high;
   }

   public final String getLabel() {
      return this.label;
   }

   public final int getLow() {
      return this.low;
   }
}
