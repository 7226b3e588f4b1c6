package unnamed;

/**
 * Completes a future from outside of it. If this object is garbage collected while the future
 * is still pending, the future fails; if {@link #complete} was never invoked, the cancel
 * callback is invoked as well.
 */
public final class FutureCompleter {

    public QueueSync      completer;
    public CancelCallback cancelCallback;
    public Object         tag;

    /**
     * {@link #complete}() sets this to true in order to avoid executing {@link #cancelCallback}
     * on garbage collection
     */
    public boolean        completed;

    /**
     * Tries to complete the future with the result specified by <code>result</code> parameter
     */
    public final void complete (Object result) {
        completed = true;
        if (completer != null) {
            BaseFuture future = completer.delegate;
            Object value = result == null ? BaseFuture.NULL : result;
            if (BaseFuture.ATOMIC_HELPER.casValue(future, null, value)) {
                BaseFuture.complete(future);
                tag = null;
                completer = null;
                cancelCallback = null;
            }
        }
    }

    @Override
    public final void finalize () {
        if (completer != null && !completer.delegate.isDone()) {
            String what = "The completer object was garbage collected - this future would otherwise never complete." +
                " The tag was: " + tag;
            BaseFuture future = completer.delegate;
            if (BaseFuture.ATOMIC_HELPER.casValue(
                    future,
                    null,
                    new FutureFailure(new FutureException(what, 2))
            )) {
                BaseFuture.complete(future);
            }
        }
        // completed is true once complete() was invoked
        if (!completed && cancelCallback != null) {
            cancelCallback.tryComplete(null);
        }
    }
	
}
