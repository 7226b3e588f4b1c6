package unnamed;

/**
 * Base of the app's loading tasks: each posts its state (loading, then a result or an error) on
 * tempFirst, which view models observe. execute starts a load; ensureInitialized starts the first
 * one only once. A task that takes an argument overrides execute(param); execute() passes Unit.
 */
public abstract class ActionBase2 {
    public final int kind;
    public final Object tempFirst = new Action2();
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
}
