package unnamed;

/** Entry-point lookup used by the view model factory; see SetsBase.getEntryPoint. */
public final class EntryPointLookup {
    /** Marker read before each lazy class key is put in the view model map; its value is not used. */
    public static int KEY_MARKER;

    private EntryPointLookup() {
    }

    public static Object getEntryPoint(Object component, Class entryPoint) {
        return SetsBase.getEntryPoint(component, entryPoint);
    }
}
