/*
 * A ToastMessage holding an optional size, label and width, where a bit mask substitutes defaults
 * for chosen arguments.
 */
package unnamed;

public final class SizedItem extends ToastMessage {
   public final Integer size;
   public final String label;
   public final int maxWidth;

   public SizedItem(Integer size, String label, int maxWidth, int defaultsMask) {
      super(2);
      // Each set bit of the mask replaces the matching argument with its default.
      if ((defaultsMask & 1) != 0) {
         size = null;
      }

      if ((defaultsMask & 2) != 0) {
         label = null;
      }

      if ((defaultsMask & 4) != 0) {
         // Bit 4 sets width 900; e.g. mask 6 nulls the label and uses 900 while keeping the given
         // size.
         maxWidth = 900;
      }

      this.size = size;
      this.label = label;
      this.maxWidth = maxWidth;
   }

   @Override
   public final Action3 getAction() {
      // Each call returns a new PlayerCallbackAdapter built with 19.
      return new PlayerCallbackAdapter(19);
   }

   @Override
   public final String getText() {
      return this.label;
   }

   @Override
   public final Integer getTitleRes() {
      return this.size;
   }

   @Override
   public final int getDuration() {
      return this.maxWidth;
   }
}
