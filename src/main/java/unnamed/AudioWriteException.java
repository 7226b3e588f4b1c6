/*
 * Failed audio output write that keeps the error code and whether the caller may recover, with the
 * code also in the message.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public AudioWriteException(final int errorCode, final boolean recoverable) {
        super(MathUtils.concat(errorCode, "AudioOutput write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
    }
}
