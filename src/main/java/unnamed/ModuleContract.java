package unnamed;

/**
 * What ProvidersModule declares it implements: the provider module's contract, with no members of
 * its own, since all of ProvidersModule's providers are static.
 */
public interface ModuleContract {
}
