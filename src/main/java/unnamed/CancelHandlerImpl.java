/*
 * Holds one of two cancel handlers, chosen by kind. Kind 0 passes the cause to a UnaryAction; any
 * other kind disposes a DisposableResource and ignores the cause.
 */
package unnamed;

public final class CancelHandlerImpl implements CancelHandler {
    public final int kind;
    public final Object handler;

    public CancelHandlerImpl(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        switch(kind) {
            case 0:
                ((UnaryAction)handler).invoke(throwable);
                return;

            default:
                ((DisposableResource)handler).dispose();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Adds this object's identity hex to the action's class name, so two handlers
                // built from the same action class can be told apart.
                return "CancelHandler.UserSupplied[" + ((UnaryAction)handler).getClass().getSimpleName() + "@" + IdentityStrings.identityHex(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableResource)handler) + "]";
        }
    }
}
