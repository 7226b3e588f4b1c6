/*
 * Runs one of two cancellation actions chosen by kind: kind 0 disposes the payload as a
 * Disposable, and any other kind passes the cancellation cause to the payload as a one-argument
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancellationHandler extends HandlerBase {
    public final int kind;
    public final Object payload;

    @Override
    public final boolean isInstant() {
        // Both branches return false, so no kind reports itself as instant.
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onCancellation(Throwable throwable) {
        switch (this.kind) {
            case 0:
                ((Disposable) this.payload).dispose();
                break;
            default:
                ((Function1) this.payload).invoke(throwable);
        }

    }

    public CancellationHandler(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }
}
