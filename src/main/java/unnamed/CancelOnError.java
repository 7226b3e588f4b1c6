/*
 * Kotlin one-argument callback that cancels the Retrofit call it holds whenever it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import retrofit2.Call;

public final class CancelOnError implements Function1 {
    public final int branch;
    public final Call job;

    public CancelOnError(Call call, int n) {
        this.branch = n;
        this.job = call;
    }

    @Override
    public final Object invoke(Object throwable) {
        // The throwable argument is ignored; every branch value, 0, 1 or any other, ends in
        // job.cancel() and returns Unit.
        int n = this.branch;
        Object object = Unit.INSTANCE;
        switch (n) {
            default: {
                this.job.cancel();
                return object;
            }
            case 1:
                this.job.cancel();
                return object;
            case 0:
        }
        this.job.cancel();
        return object;
    }
}
