// Replacement for androidx.databinding.DataBinderMapper (the data binding runtime is not served):
// builds the binding of an inflated layout from its layout id.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
