package unnamed;

/** A file that is not a readable backup archive; the message says what is wrong with it. */
public final class BackupFormatException extends Exception {
    public BackupFormatException(String message) {
        super(message);
    }
}
