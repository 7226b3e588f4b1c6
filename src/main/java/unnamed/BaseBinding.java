/*
 * Abstract subclass passing its constructor arguments unchanged to BindingBase2.
 */
package unnamed;

import android.view.View;

public abstract class BaseBinding
extends BindingBase2 {
    public BaseBinding(Object object, View view, int n) {
        super(object, view, n);
    }
}
