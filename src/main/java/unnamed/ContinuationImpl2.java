package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under the name the Java files use. */
public abstract class ContinuationImpl2 extends ContinuationImpl {

    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }
}
