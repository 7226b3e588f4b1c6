/*
 * Abstract layer over BindingBase2 that only forwards its three constructor arguments.
 */
package unnamed;

import android.view.View;

public abstract class BindingBase extends BindingBase2 {

    public BindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
