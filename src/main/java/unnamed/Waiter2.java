package unnamed;

/**
 * NONE is built with the marker constructor, so it never holds a thread.
 */
public final class Waiter2 {

    public static final Waiter2 NONE = new Waiter2(0);

    // Field names are looked up reflectively by UnsafeAbstractFuture.
    public volatile Thread a\u0300;

    public volatile Waiter2 a\u0301;

    /**
     * Records the constructing thread, so a waiter must be created on the thread that will wait.
     */
    public Waiter2() {
        Thread thread = Thread.currentThread();
        Mp3ExtractorFactory mp3ExtractorFactory = FutureBase.HELPER;
        mp3ExtractorFactory.putWaiterThread(this, thread);
    }

    // Creates a waiter without registering the current thread.
    public Waiter2(int marker) {
    }
}
