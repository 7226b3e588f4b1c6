/*
 * Passes a slide offset to a SpeedDialView2: mode 0 stores it as overlayAlpha and refreshes the
 * action button's outline, and any other mode uses it as the view's alpha.
 */
package unnamed;

public final class ButtonAlphaListener implements SpeedDialSlideListener {
   public final int mode;
   public final SpeedDialView2 owner;

   public ButtonAlphaListener(SpeedDialView2 speedDialView, int mode) {
      this.mode = mode;
      this.owner = speedDialView;
   }
   @Override
   public final void onSlide(float offset) {
      switch (this.mode) {
         case 0:
            SpeedDialView2 view = this.owner;
            view.overlayAlpha = offset;
            view.getActionButton().invalidateOutline();
            break;
         default:
            // Offsets outside 0..1 are clamped, so 1.3 gives alpha 1 and -0.2 gives 0.
            float alpha = MathUtils2.clamp(offset, 0.0F, 1.0F);
            this.owner.setAlpha(alpha);
      }

   }
}
