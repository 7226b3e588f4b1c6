package unnamed;

/**
 * The module of the database bindings: ProvidersModule's provide methods take it first, and the app
 * component holds the one instance. It carries no state.
 */
public final class DaoModule {
}
