/*
 * Coroutine continuation that resumes the owner's runSuspend, keeping the resumed value in result
 * and its flag bits in resultFlags between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final BaseMusicButtonController owner;

    public ContinuationWrapper(BaseMusicButtonController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // The sign bit of resultFlags is set before runSuspend is re-entered with this
        // continuation, so that method can tell a resumed call from a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.runSuspend(null, this);
    }
}
