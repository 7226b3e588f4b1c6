/*
 * Sets the speed-dial button to GONE, but only while it is not expanded.
 */
package unnamed;

public final class ButtonHider {
   public final SpeedDialView2 button;

   public ButtonHider(SpeedDialView2 speedDialView) {
      this.button = speedDialView;
   }

   public final void hideButton() {
      if (!this.button.expanded) {
         this.button.setVisibility(8);
      }

   }
}
