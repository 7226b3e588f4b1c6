package unnamed;

/**
 * Origin of a recorded crash.
 */
public enum CrashKind {
    JVM,
    NATIVE,
    ANR,
    LOW_MEMORY,
    SIGNALED,
    CRASH,
    INIT_FAILURE,
    UNKNOWN;

    /**
     * name() is written into log files and the file hash, so renaming a constant changes stored
     * output.
     */
    private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
