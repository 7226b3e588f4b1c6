/*
 * Deferred action that registers an activity-result callback for a fragment under a generated key.
 * It then stores the resulting launcher in a shared AtomicReference for later launches.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistrationTask extends DeferredAction {
    public final androidx.fragment.app.Fragment registry;
    public final ContractSupplier contractSupplier;
    public final AtomicReference launcherHolder;
    public final ResultCallback callback;
    public final EventHandler options;

    public RegistrationTask(androidx.fragment.app.Fragment registry, ContractSupplier contractSupplier, AtomicReference launcherHolder, ResultCallback callback, EventHandler options) {
        this.registry = registry;
        this.contractSupplier = contractSupplier;
        this.launcherHolder = launcherHolder;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final void execute() {
        androidx.fragment.app.Fragment fragment = this.registry;
        String key = fragment.generateActivityResultKey();
        // The cast requires contractSupplier to return a ResultRegistry. The fragment, callback
        // and options are passed through unchanged.
        ResultLauncherHandle launcher = ((ResultRegistry) this.contractSupplier.apply()).register(key, fragment, this.callback, this.options);
        // Anything reading launcherHolder sees null until this line runs.
        this.launcherHolder.set(launcher);
    }
}
