/*
 * Routes clicks to callbacks held by an ArtistDetailAdapter, picking the callback by a fixed
 * handlerType. Each callback is read from the adapter at click time, so a callback set or replaced
 * later is still the one called. Missing callbacks are skipped.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickHandler3 implements View.OnClickListener {
   public final int handlerType;
   public final ArtistDetailAdapter owner;

   /**
    * The holder is not stored or used; this form always takes handler type 0.
    */
   public ClickHandler3(ArtistDetailAdapter owner, ItemHolder2 holder) {
      this.handlerType = 0;
      this.owner = owner;
   }

   public ClickHandler3(ArtistDetailAdapter owner, int handlerType) {
      this.handlerType = handlerType;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Action action;
      // Types 1 and 3 both run the lift action, and 2 and 4 both run the play-count update.
      switch (this.handlerType) {
         case 0: {
            Function1 callback = this.owner.getDetailObserver();
            if (callback != null) {
               callback.invoke(Unit.INSTANCE);
            }
            break;
         }
         case 1:
            action = this.owner.getLiftAction();
            if (action != null) {
               action.invoke();
            }
            break;
         case 2:
            action = this.owner.getUpdatePlayCount();
            if (action != null) {
               action.invoke();
            }
            break;
         case 3:
            action = this.owner.getLiftAction();
            if (action != null) {
               action.invoke();
            }
            break;
         case 4:
            action = this.owner.getUpdatePlayCount();
            if (action != null) {
               action.invoke();
            }
            break;
         // Any other value, negatives included, shows the marker holder, which must be a PopupMenu
         // or the cast throws.
         default:
            ((PopupMenu) this.owner.getMarkerHolder()).show();
      }

   }
}
