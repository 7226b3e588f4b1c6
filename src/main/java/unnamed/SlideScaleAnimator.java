/*
 * Scales a view, and counter-scales its direct children, as a slide fraction advances. The
 * direction depends on which horizontal edge the gravity names and on whether the slide opens or
 * closes. Three pixel distances are read once from resources and, on each call, divided by the
 * current width and height, so the effect tracks the view's size. The base class supplies the view
 * and the interpolator that reshapes the fraction.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelvefen.music.R;

public final class SlideScaleAnimator extends ViewAnimationHelper {
   public final float startDistance;
   public final float endDistance;
   public final float verticalDistance;

   public SlideScaleAnimator(View view) {
      super(view);
      Resources resources = view.getResources();
      this.startDistance = resources.getDimension(R.dimen.a00);
      this.endDistance = resources.getDimension(R.dimen.zz);
      this.verticalDistance = resources.getDimension(R.dimen.a01);
   }

   public final void applySlide(float fraction, boolean isGoingToOpen, int gravity) {
      float interpolatedFraction = this.interpolator.getInterpolation(fraction);
      View view = this.view;
      // START and END are resolved against the layout direction first, so the mask test below sees
      // only a left or right edge. RIGHT masked with LEFT does not equal LEFT.
      int horizontalGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & Gravity.LEFT;
      boolean isOpenedFromLeft = false;
      if (horizontalGravity == Gravity.LEFT) {
         isOpenedFromLeft = true;
      }

      // True when opening from the left or closing from the right. In that case the end factor is
      // used; otherwise the negated start factor is.
      boolean isBackedSlide = isOpenedFromLeft == isGoingToOpen;
      int viewWidth = view.getWidth();
      int viewHeight = view.getHeight();
      float widthValue = (float)viewWidth;
      // A view not yet laid out has zero size, and returning here avoids dividing by zero below.
      if (widthValue <= 0.0F) {
         return;
      } else {
         float heightValue = (float)viewHeight;
         if (heightValue <= 0.0F) {
            return;
         } else {
            // For example, a 20 px start distance on a 400 px wide view gives a factor of 0.05.
            float startFactor = this.startDistance / widthValue;
            float endFactor = this.endDistance / widthValue;
            float verticalFactor = this.verticalDistance / heightValue;
            if (isOpenedFromLeft) {
               widthValue = 0.0F;
            }

            // The pivot sits on the left edge for left gravity and on the right edge otherwise.
            view.setPivotX(widthValue);
            float scaleX = 1.0F + AnimationUtils2.lerp(0.0F, isBackedSlide ? endFactor : -startFactor, interpolatedFraction);
            float scaleY = 1.0F - AnimationUtils2.lerp(0.0F, verticalFactor, interpolatedFraction);
            if (Float.isNaN(scaleX)) {
               return;
            } else if (Float.isNaN(scaleY)) {
               return;
            } else {
               view.setScaleX(scaleX);
               view.setScaleY(scaleY);
               if (view instanceof ViewGroup) {
                  ViewGroup viewGroup = (ViewGroup)view;
                  int childCount = viewGroup.getChildCount();

                  for (int index = 0; index < childCount; ++index) {
                     View child = viewGroup.getChildAt(index);
                     int inverseFraction;
                     if (isOpenedFromLeft) {
                        // This equals viewWidth minus the child's left, which puts the child's
                        // pivot on the parent's right edge. The other branch puts it on the
                        // parent's left edge, so each child pivots on the side opposite the
                        // parent's own pivot.
                        inverseFraction = viewWidth - child.getRight() + child.getWidth();
                     } else {
                        inverseFraction = -child.getLeft();
                     }

                     float xPivotFraction = (float)inverseFraction;
                     child.setPivotX(xPivotFraction);
                     // Pins each child's pivot to the parent's top edge.
                     child.setPivotY((float)(-child.getTop()));
                     float childScaleXFactor;
                     if (isBackedSlide) {
                        // Equals 2 - scaleX, which offsets the parent's horizontal change to first
                        // order; for example, scaleX 1.05 gives 0.95.
                        childScaleXFactor = 1.0F - scaleX + 1.0F;
                     } else {
                        childScaleXFactor = 1.0F;
                     }

                     float childScaleYFactor;
                     if (scaleY != 0.0F) {
                        // For example, scaleX 1.05, scaleY 0.98 and a child factor of 0.95 give
                        // about 1.018. A scaleY of zero would divide by zero, so 1 is used in that
                        // case.
                        childScaleYFactor = scaleX / scaleY * childScaleXFactor;
                     } else {
                        childScaleYFactor = 1.0F;
                     }

                     if (!Float.isNaN(childScaleXFactor) && !Float.isNaN(childScaleYFactor)) {
                        child.setScaleX(childScaleXFactor);
                        child.setScaleY(childScaleYFactor);
                     }
                  }
               }
            }
         }
      }
   }
}
