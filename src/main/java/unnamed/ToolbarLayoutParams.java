/*
 * Margin layout params for toolbar children with two extra fields. ToolbarMenuPresenter sets type
 * 2 on an expanded action view, and children of type 2 are not hidden during expansion.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {
   public int type;
   public int gravity;

   /**
    * Copies the margins and gravity; type is not copied and stays 0.
    */
   public ToolbarLayoutParams(ToolbarLayoutParams source) {
      super(source);
      this.gravity = 0;
      this.gravity = source.gravity;
   }

   public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      this.gravity = 0;
   }

   public ToolbarLayoutParams(int width, int height) {
      super(width, height);
   }

   public ToolbarLayoutParams(Context c, AttributeSet attrs) {
      super(c, attrs);
   }
}
