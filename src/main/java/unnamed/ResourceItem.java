/*
 * A ToastMessage with two fixed pairs of string resources: the one-argument constructor sets
 * variant 0, the one with an extra byte sets variant 1; both keep the action and store -2 as
 * maxWidth.
 */
package unnamed;

import com.pelvefen.music.R;

public final class ResourceItem extends ToastMessage {
   public final int variant;
   public final Action3 action;
   public final int maxWidth;
   public final int titleRes;
   public final int actionRes;

   public ResourceItem(PermissionRequestAction action) {
      super(2);
      this.variant = 0;
      this.action = action;
      this.maxWidth = -2;
      this.titleRes = R.string.r1;
      this.actionRes = R.string.a5;
   }

   /**
    * The byte only selects this overload; its value is never read.
    */
   public ResourceItem(PermissionRequestAction action, byte marker) {
      super(2);
      this.variant = 1;
      this.action = action;
      this.maxWidth = -2;
      this.titleRes = R.string.uw;
      this.actionRes = R.string.r2;
   }

   @Override
   public final Integer getTitle() {
      // Variant 0 returns actionRes here and titleRes from getTitleRes, while variant 1 swaps
      // them; e.g. variant 0 gives R.string.a5 here, variant 1 gives R.string.uw.
      switch (this.variant) {
         case 0:
            return this.actionRes;
         default:
            return this.titleRes;
      }
   }

   @Override
   public final Action3 getAction() {
      switch (this.variant) {
         case 0:
            return this.action;
         default:
            return this.action;
      }
   }

   @Override
   public final Integer getTitleRes() {
      switch (this.variant) {
         case 0:
            return this.titleRes;
         default:
            return this.actionRes;
      }
   }

   @Override
   public final int getDuration() {
      switch (this.variant) {
         case 0:
            return this.maxWidth;
         default:
            return this.maxWidth;
      }
   }
}
