/*
 * Constant state whose behaviour depends on kind. Kind 0 wraps another ConstantState: each
 * newDrawable variant builds a fresh CallbackDrawable around a child made by the wrapped state,
 * and theme and configuration queries go to the wrapped state. Kind 1 holds a DrawableDelegate
 * that newDrawable returns as the same instance every time. Kind 2 yields a new
 * DrawableStateHolder bound to this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
   public final int kind;
   public final Object value;

   /**
    * Shortcut for kind 1 with a delegate.
    */
   public DrawableConstantState(DrawableDelegate v) {
      super();
      this.kind = 1;
      this.value = v;
   }

   public DrawableConstantState(int kind, Object v) {
      super();
      this.kind = kind;
      this.value = v;
   }

   @Override
   public final boolean canApplyTheme() {
      switch (this.kind) {
         case 0:
            return ((Drawable.ConstantState)this.value).canApplyTheme();
         default:
            return super.canApplyTheme();
      }
   }

   @Override
   public final int getChangingConfigurations() {
      // Only kind 0 reports changing configurations; every other kind reports none.
      switch (this.kind) {
         case 0:
            return ((Drawable.ConstantState)this.value).getChangingConfigurations();
         case 1:
         default:
            return 0;
      }
   }

   @Override
   public final Drawable newDrawable() {
      switch (this.kind) {
         case 0:
            CallbackDrawable drawable = new CallbackDrawable(null, 0);
            // The child comes from the wrapped state and is given the wrapper's callback field as
            // its callback.
            drawable.wrapped = ((Drawable.ConstantState)this.value).newDrawable();
            drawable.wrapped.setCallback(drawable.callback);
            return drawable;
         case 1:
            return (DrawableDelegate)this.value;
         default:
            return new DrawableStateHolder(this);
      }
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      switch (this.kind) {
         case 0:
            CallbackDrawable drawable = new CallbackDrawable(null, 0);
            drawable.wrapped = ((Drawable.ConstantState)this.value).newDrawable(resources);
            drawable.wrapped.setCallback(drawable.callback);
            return drawable;
         case 2:
            return new DrawableStateHolder(this);
         // For kind 1 the base implementation falls back to newDrawable(), so the delegate
         // instance is returned.
         default:
            return super.newDrawable(resources);
      }
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      switch (this.kind) {
         case 0:
            CallbackDrawable drawable = new CallbackDrawable(null, 0);
            drawable.wrapped = ((Drawable.ConstantState)this.value).newDrawable(resources, theme);
            drawable.wrapped.setCallback(drawable.callback);
            return drawable;
         // Kinds 1 and 2 reach the base implementation, which calls newDrawable(resources) and
         // lands in the branches above.
         default:
            return super.newDrawable(resources, theme);
      }
   }
}
