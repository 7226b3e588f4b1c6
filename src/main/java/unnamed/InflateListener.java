package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding's ViewStubProxy listener: when the stub inflates, the proxy keeps the inflated root,
 * binds it to its layout's binding and drops the stub; the binding that holds the stub, if set, is
 * then rebound at once.
 */
public final class InflateListener implements ViewStub.OnInflateListener {
    public final RetrofitBuilder proxy;

    public InflateListener(RetrofitBuilder proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        proxy.queue = inflated;
        proxy.secondary = DataBindingUtil.bind(null, inflated, stub.getLayoutResource());
        proxy.primary = null;
        if (proxy.pending instanceof ViewDataBinding) {
            ViewDataBinding containing = (ViewDataBinding) proxy.pending;
            containing.invalidateAll();
            containing.executePendingBindings();
        }
    }
}
