package unnamed;

/**
 * Every get() delegates to ProvidersModule.provideValue(); this class keeps no state.
 */
public final class ModuleValueProvider implements ValueProvider {
  @Override
  public final Object get() {
    return ProvidersModule.provideValue();
  }
}
