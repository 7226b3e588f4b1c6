// Replacement for androidx.databinding.ViewDataBinding (the data binding runtime is not served):
// the base of a layout's binding. It holds the root view, which carries the binding as its tag,
// and runs the bindings when some are pending. The app's BindingBase2 extends it with the rebind
// scheduling and the view lookup of its generated bindings.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    protected final View mRoot;
    protected final DataBindingComponent mBindingComponent;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    public static ViewDataBinding getBinding(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }
}
