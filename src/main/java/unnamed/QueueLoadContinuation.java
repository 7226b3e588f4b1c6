/*
 * Continuation for QueueRestorer.loadQueue: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls loadQueue again with itself, whose public fields hold two lists and an
 * index.
 */
package unnamed;

import java.util.ArrayList;

public final class QueueLoadContinuation extends ContinuationImpl2 {
    public ArrayList firstList;
    public ArrayList secondList;
    public int savedIndex;
    public Object result;
    public int label;
    public final QueueRestorer restorer;

    public QueueLoadContinuation(QueueRestorer queueRestorer, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.restorer = queueRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.restorer.loadQueue(this);
    }
}
