package unnamed;

import android.view.View;

/**
 * Passes the component, root and layout id straight to BindingBase2.
 */
public abstract class DataBindingBase extends BindingBase2 {
   public static final int DEFAULT_VALUE;

   public DataBindingBase(Object component, View root, int layoutId) {
      super(component, root, layoutId);
   }

   static {
      // Always 0.
      DEFAULT_VALUE = 0;
   }
}
