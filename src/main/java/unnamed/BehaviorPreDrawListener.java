/*
 * Defers an ExpandableBehavior expanded-state callback until just before the next draw. It fires
 * the callback only if the behavior's à field still equals the state captured at construction. The
 * listener unregisters itself on its first run, so each registration fires at most once.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class BehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final ExpandableBehavior behavior;
   public final View view;
   public final int state;
   public final ListenerMarker marker;

   public BehaviorPreDrawListener(
         ExpandableBehavior behavior,
         View view,
         int state,
         ListenerMarker target) {
      this.behavior = behavior;
      this.view = view;
      this.state = state;
      this.marker = target;
   }

   @Override
   public final boolean onPreDraw() {
      // Removal comes first, so this listener runs only once per registration even if the state
      // check fails.
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      // If the behavior's state changed between registration and this draw, the callback is
      // skipped.
      if (this.behavior.à == this.state) {
         this.behavior.onExpandedStateChange((View) marker, this.view,
               ((FloatingActionButton) marker).ȃ.á, false);
      }

      // Returning false from an OnPreDrawListener cancels the current drawing pass.
      return false;
   }
}
