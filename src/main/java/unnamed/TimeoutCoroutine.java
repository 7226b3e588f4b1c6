/*
 * Coroutine wrapper that remembers a time limit in milliseconds and shows it in its name. When run
 * as a Runnable, it resumes with a TimeoutCancellationException that names the limit and this
 * coroutine.
 */
package unnamed;

public final class TimeoutCoroutine extends DirectContinuation implements Runnable {
    public final long timeMillis;
    public TimeoutCoroutine(long timeMillis, ContinuationImpl2 uCont) {
        super(uCont, uCont.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        // A limit of 500 appends "(timeMillis=500)" to the parent's name.
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        DelaySupport.getDelay(this.delegate);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        resumeWithException(new TimeoutCancellationException(message, this));
    }

}
