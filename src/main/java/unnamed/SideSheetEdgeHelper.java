/*
 * Supplies SideSheetBehavior with the geometry for one sheet edge. Each overriding method switches
 * on edge between a left-edge and a right-edge formula. The formulas read the behavior's
 * parentWidth, childWidth, innerMargin and parentInnerEdge at call time. The position bounds feed
 * the slide fraction and the hide test, and the setters write leftMargin or rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Edge 0 is a sheet attached to the left side, any other value one attached to the right side.
public final class SideSheetEdgeHelper extends BuiltinSerializers {
   public final int edge;
   public final SideSheetBehavior behavior;

   public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
      this.edge = edge;
      this.behavior = behavior;
   }

   @Override
   public final int getLayoutMargin(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   /**
    * Returns 0 at the hidden position and 1 at the maximum position.
    */
   @Override
   public final float getSlideFraction(int position) {
      float hiddenPosition;
      switch (this.edge) {
         case 0:
            hiddenPosition = this.getMinPosition();
            // With min -316 and max 16, position -150 gives 166 / 332 = 0.5.
            return ((float) position - hiddenPosition) / ((float) this.getMaxPosition() - hiddenPosition);
         default:
            hiddenPosition = this.behavior.parentWidth;
            // With parentWidth 1080 and max 764, position 922 gives 158 / 316 = 0.5.
            return (hiddenPosition - (float) position) / (hiddenPosition - (float) this.getMaxPosition());
      }
   }

   @Override
   public final int getOuterMargin(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getMaxPosition() {
      switch (this.edge) {
         case 0:
            SideSheetBehavior sheetBehavior = this.behavior;
            // The result is clamped at zero.
            return Math.max(0, sheetBehavior.parentInnerEdge + sheetBehavior.innerMargin);
         default:
            sheetBehavior = this.behavior;
            // For example, 1080 - 300 - 16 = 764, clamped at zero.
            return Math.max(0, sheetBehavior.parentWidth - sheetBehavior.childWidth - sheetBehavior.innerMargin);
      }
   }

   /**
    * The left edge hides the sheet fully off-screen past its inner margin, for example at -300 -
    * 16 = -316; the right edge hides it at parentWidth.
    */
   @Override
   public final int getMinPosition() {
      switch (this.edge) {
         case 0:
            SideSheetBehavior sheetBehavior = this.behavior;
            return -sheetBehavior.childWidth - sheetBehavior.innerMargin;
         default:
            return this.behavior.parentWidth;
      }
   }

   @Override
   public final int getInnerOffset() {
      switch (this.edge) {
         case 0:
            return this.behavior.innerMargin;
         default:
            return this.behavior.parentWidth;
      }
   }

   /**
    * The right edge reuses getMaxPosition, so it shares its clamping.
    */
   @Override
   public final int getOuterOffset() {
      switch (this.edge) {
         case 0:
            return -this.behavior.childWidth;
         default:
            return this.getMaxPosition();
      }
   }

   /**
    * Measures from the sheet's inner side: right plus innerMargin for the left edge, left minus
    * innerMargin for the right edge.
    */
   @Override
   public final int getViewOffset(View view) {
      switch (this.edge) {
         case 0:
            return view.getRight() + this.behavior.innerMargin;
         default:
            return view.getLeft() - this.behavior.innerMargin;
      }
   }

   @Override
   public final int getParentEdge(CoordinatorLayout layout) {
      switch (this.edge) {
         case 0:
            return layout.getLeft();
         default:
            return layout.getRight();
      }
   }

   /**
    * Returns 1 for the left edge and 0 for the right edge.
    */
   @Override
   public final int getSwipeDirection() {
      switch (this.edge) {
         case 0:
            return 1;
         default:
            return 0;
      }
   }

   /**
    * A velocity of zero never counts as the swipe direction on either edge.
    */
   @Override
   public final boolean isSwipeDirection(float velocity) {
      switch (this.edge) {
         case 0:
            if (velocity > 0.0F) {
               return true;
            }
            break;
         default:
            if (velocity < 0.0F) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final boolean shouldHide(View view) {
      switch (this.edge) {
         case 0:
            // With max 16 and min -316, the threshold is 166, compared with the view's right side.
            if (view.getRight() < (this.getMaxPosition() - this.getMinPosition()) / 2) {
               return true;
            }
            break;
         default:
            // With max 764 and parentWidth 1080, the sheet hides once its left side passes 922.
            if (view.getLeft() > (this.getMaxPosition() + this.behavior.parentWidth) / 2) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final void setMargin(ViewGroup.MarginLayoutParams params, int margin) {
      switch (this.edge) {
         case 0:
            params.leftMargin = margin;
            break;
         default:
            params.rightMargin = margin;
      }
   }

   @Override
   public final void setMarginForPosition(ViewGroup.MarginLayoutParams params, int position, int margin) {
      switch (this.edge) {
         case 0:
            // The left edge writes the given margin, ignoring position apart from this bound.
            if (position <= this.behavior.parentWidth) {
               params.leftMargin = margin;
            }
            break;
         default:
            int parentWidth = this.behavior.parentWidth;
            if (position <= parentWidth) {
               // The right edge derives the margin from position, for example 1080 - 922 = 158;
               // the margin argument is unused.
               params.rightMargin = parentWidth - position;
            }
      }
   }

   /**
    * Both edges apply the same test: horizontal speed must exceed the vertical speed and 500.
    */
   @Override
   public final boolean isFlingHorizontal(float velocityX, float velocityY) {
      switch (this.edge) {
         case 0:
            if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
               return true;
            }
            break;
         default:
            if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final boolean isSwipedPastThreshold(View view, float velocity) {
      float edgePosition;
      SideSheetBehavior sheetBehavior;
      float distance;
      switch (this.edge) {
         case 0:
            edgePosition = (float) view.getLeft();
            sheetBehavior = this.behavior;
            // Projects the edge coordinate by hideFriction * velocity and compares its absolute
            // value with 0.5.
            distance = Math.abs(sheetBehavior.hideFriction * velocity + edgePosition);
            sheetBehavior.getClass();
            if (distance > 0.5F) {
               return true;
            }
            break;
         default:
            edgePosition = (float) view.getRight();
            sheetBehavior = this.behavior;
            distance = Math.abs(sheetBehavior.hideFriction * velocity + edgePosition);
            sheetBehavior.getClass();
            if (distance > 0.5F) {
               return true;
            }
      }

      return false;
   }
}
