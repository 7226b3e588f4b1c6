package unnamed;

import android.view.View;

/**
 * A binding that only holds its layout's views: no variables and no observed fields, so nothing is
 * ever pending.
 */
public abstract class ViewOnlyBinding extends BindingBase2 {
    public ViewOnlyBinding(View root) {
        super(null, root, 0);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
