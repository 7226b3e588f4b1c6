package unnamed;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * Every get() delegates to Hilt's retained-lifecycle module, which makes a new ActivityRetainedLifecycle;
 * this class keeps no state.
 */
public final class ModuleValueProvider implements ValueProvider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
