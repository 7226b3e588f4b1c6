package unnamed;

/**
 * Base of the app's loading tasks: each posts its state (loading, then a result or an error) on
 * tempFirst (a ConnectionListener, so the background work can hand values in), which view models observe. execute starts a load; ensureInitialized starts the first
 * one only once. A task that takes an argument overrides execute(param); execute() passes Unit.
 */
public abstract class ActionBase2 {
    public final int kind;
    public final Object tempFirst = new ConnectionListener();
    public boolean initialized;

    public ActionBase2(int kind) {
        this.kind = kind;
    }

    public abstract void execute();

    public void execute(Object param) {
        execute();
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            this.initialized = true;
            execute();
        }
    }

    /** As ensureInitialized, the first load started with param. */
    public final void ensureInitialized(Object param) {
        if (!this.initialized) {
            this.initialized = true;
            execute(param);
        }
    }
}
