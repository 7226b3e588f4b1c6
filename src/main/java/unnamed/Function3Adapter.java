/*
 * Adapts three targets to Function3, chosen by kind. Kind 1 clears the LazyHolder's updater field
 * and calls lock(null). Kind 0 passes the first argument, as a Throwable, to a Function1. Any
 * other kind runs a WorkJob.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Function3Adapter implements Function3 {
    public final int kind;
    public final Object target;

    public Function3Adapter(int i,Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always builds kind 1 with the LazyHolder as target.
     */
    public Function3Adapter(LazyHolder lazyHolder,ResumeRegistration resumeRegistration) {
        this.kind = 1;
        this.target = lazyHolder;
    }

    @Override
    public final Object invoke(Object obj,Object obj2,Object obj3) {
        // Every branch returns Unit.INSTANCE; only kind 0 reads an argument, and only the first.
        switch (this.kind) {
            case 1:
                LazyHolder.updater.set((LazyHolder) this.target,null);
                ((LazyHolder) this.target).lock(null);
                return Unit.INSTANCE;
            case 0:
                ((Function1) this.target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                ((WorkJob) this.target).execute();
                return Unit.INSTANCE;
        }
    }
}
