/*
 * Stores the suspended state of findComposerName: the iterator it was walking, the value it
 * resumes with and its label.
 */
package unnamed;

import java.util.Iterator;

/** Resume state of {@link RecordingDetailsHelper#findComposerName}. */
public final class IteratorContinuation extends ContinuationImpl2 {

    public Iterator iterator;
    public Object result;
    public int label;

    public final RecordingDetailsHelper helper;

    public IteratorContinuation(RecordingDetailsHelper helper, ContinuationImpl2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before findComposerName is entered again with this object
        // and a null second argument.
        this.label |= Integer.MIN_VALUE;
        return RecordingDetailsHelper.findComposerName(helper, null, this);
    }
}
