/*
 * Adapts ObserverBase callbacks to an ObserverDelegate, wrapping each StatementHandle in a fresh
 * StatementWrapper before passing it on.
 */
package unnamed;

public final class ObserverAdapter extends ObserverBase {
    public final ObserverDelegate delegate;

    public ObserverAdapter(ObserverDelegate observerDelegate, int i) {
        super(i);
        this.delegate = observerDelegate;
    }

    @Override
    public final void saveState(StatementHandle statementHandle) {
        this.delegate.saveState(new StatementWrapper(statementHandle));
    }

    @Override
    public final void onRangeChanged(StatementHandle statementHandle, int i, int i2) {
        // Range changes are routed through onRangeUpdated, so both callbacks reach the delegate
        // the same way.
        onRangeUpdated(statementHandle, i, i2);
    }

    @Override
    public final void restoreState(StatementHandle statementHandle) {
        ObserverDelegate observerDelegate = this.delegate;
        observerDelegate.restore(new StatementWrapper(statementHandle));
        // After restore, the raw handle, not the wrapper, is stored on the delegate.
        observerDelegate.state = statementHandle;
    }

    @Override
    public final void onRangeUpdated(StatementHandle statementHandle, int i, int i2) {
        this.delegate.onRangeUpdated(new StatementWrapper(statementHandle), i, i2);
    }
}
