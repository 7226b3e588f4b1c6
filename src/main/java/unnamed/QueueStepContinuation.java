package unnamed;

public final class QueueStepContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final QueueRestorer restorer;

    public QueueStepContinuation(QueueRestorer queueRestorer, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.restorer = queueRestorer;
    }

    /**
     * Stores the result and sets the sign bit of label, then re-enters restoreQueue with this same
     * state object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.restorer.restoreQueue(this);
    }
}
