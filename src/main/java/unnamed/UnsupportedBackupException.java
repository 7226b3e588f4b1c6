package unnamed;

/**
 * A backup this version can't read: its manifest was written in a newer format.
 */
public final class UnsupportedBackupException extends IllegalStateException {
    public UnsupportedBackupException(String message) {
        super(message);
    }
}
