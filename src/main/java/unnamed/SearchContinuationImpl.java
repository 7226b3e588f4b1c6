/*
 * Continuation that resumes QueryResultFlow.collectInternal: invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters collection with a null collector and this
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SearchContinuationImpl extends ContinuationImpl2 {
    public Object result;
    public int label;

    public final QueryResultFlow flow;

    public SearchContinuationImpl(QueryResultFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectInternal(null, this);
    }
}
