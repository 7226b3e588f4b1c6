/*
 * Placeholder schema delegate that only passes two strings and an int to its base class; each
 * lifecycle and validation callback throws IllegalStateException, so it must never be installed
 * where those callbacks can run.
 */
package unnamed;

public final class NoOpSchemaDelegate extends SchemaDelegate {
    @Override
    public final void onCreate(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onLayoutEnd(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onLayoutStart(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final cu614 onValidateSchema(u43eu6ed connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The arguments go unchanged to SchemaDelegate, and this class adds no state of its own.
     */
    public NoOpSchemaDelegate(String str, int i, String str2) {
        super(str, i, str2);
    }
}
