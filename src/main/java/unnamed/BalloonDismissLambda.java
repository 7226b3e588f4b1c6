package unnamed;

import kotlin.Unit;

// Kind 8 of LambdaDispatcher, moved out unchanged: the balloon library's dismiss lambda (clears
// its showing flag, then dismisses its body and overlay windows), over that library's lost names.
// Balloon is not served and nothing creates this kind.
public final class BalloonDismissLambda extends LambdaBase implements Action {
    public final int kind;
    public final Object target;

    public BalloonDismissLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                cu323 popup = (cu323) this.target;
                // Cleared first, so ȧ is already false when both dismiss calls run.
                popup.ȧ = false;
                popup.ă.dismiss();
                popup.a̅.dismiss();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
