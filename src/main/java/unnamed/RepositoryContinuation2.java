/*
 * Holds the suspended state of SuspendWrapper.collectRange between resumptions: the value it
 * resumes with and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
  public final SuspendWrapper outer;

  public Object result;

  public int label;

  public RepositoryContinuation2(SuspendWrapper outer, Continuation continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the top bit of label, the Kotlin coroutine flag for a resumed call. The first argument
    // to collectRange is then passed as null, because the call picks up from this object.
    label |= Integer.MIN_VALUE;
    return outer.collectRange(null, this);
  }
}
