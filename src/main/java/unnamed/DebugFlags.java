package unnamed;

/** Process-wide debug switch; DatabaseQuery turns it on once a cast context is present. */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    public volatile boolean enabled;

    private DebugFlags() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
