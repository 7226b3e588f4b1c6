/*
 * Adapter that exposes a CompatActivity as a fragment host. Every listener, result-registry,
 * lifecycle, saved-state, view-model, back-press and view lookup call is forwarded to that
 * activity, so anything driven through this host shares the activity's own state. The base class
 * keeps the activity, a callback dispatcher and a Handler.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

public final class DelegatingHost extends DelegatingHostBase implements
        ConfigurationHost,
        TrimMemoryHost,
        MultiWindowHost,
        NewIntentHost,
        ViewModelStoreOwner,
        BackPressedHost,
        FragmentHost,
        StateOwner,
        HostDelegate,
        ResultRegistryOwner {
    /**
     * The same activity that the base class stores, kept here for forwarding.
     */
    public final CompatActivity host;

    public DelegatingHost(CompatActivity activity) {
        super(activity);
        this.host = activity;
    }

    @Override
    public final void addHostListener(HostListener listener) {
        this.host.addHostListener(listener);
    }

    @Override
    public final void onAttachFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment) {
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.host.getOnBackPressedDispatcher();
    }

    @Override
    public final void addOnConfigurationChangedListener(ValueConsumer listener) {
        // Add and remove calls all forward to the same activity, so a listener added here can be
        // removed either here or on the activity directly.
        this.host.addOnConfigurationChangedListener(listener);
    }

    @Override
    public final void removeOnConfigurationChangedListener(ValueConsumer listener) {
        this.host.removeOnConfigurationChangedListener(listener);
    }

    @Override
    public final void addOnTrimMemoryListener(ValueConsumer listener) {
        this.host.addOnTrimMemoryListener(listener);
    }

    @Override
    public final void removeOnTrimMemoryListener(ValueConsumer listener) {
        this.host.removeOnTrimMemoryListener(listener);
    }

    @Override
    public final void removeHostListener(HostListener listener) {
        this.host.removeHostListener(listener);
    }

    @Override
    public final void addOnNewIntentListener(ValueConsumer listener) {
        this.host.addOnNewIntentListener(listener);
    }

    @Override
    public final ResultRegistry getResultRegistry() {
        // Reads the activity's field rather than calling a getter, so it returns whatever that
        // field holds at call time.
        return this.host.resultRegistry;
    }

    @Override
    public final void removeOnNewIntentListener(ValueConsumer listener) {
        this.host.removeOnNewIntentListener(listener);
    }

    @Override
    public final View findViewById(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean hasDecorView() {
        // peekDecorView does not create the decor view, so this reports true only once the window
        // exists and its decor has been built.
        Window window = this.host.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void addOnMultiWindowModeChangedListener(ValueConsumer listener) {
        this.host.addOnMultiWindowModeChangedListener(listener);
    }

    @Override
    public final void removeOnMultiWindowModeChangedListener(ValueConsumer listener) {
        this.host.removeOnMultiWindowModeChangedListener(listener);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the activity's own registry, so observers added through the host follow the
        // activity's lifecycle.
        return this.host.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // Taken from the activity's stateOwner, so saved state is shared with the activity.
        return this.host.stateOwner.savedStateRegistry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }
}
