/*
 * Adapts a one-argument callback so that every call republishes the controller's now-playing
 * information and returns the shared void result. The argument must be a Boolean or the cast
 * throws, and the type given at construction leads to the same call either way.
 */
package unnamed;

public final class ActionCallback implements UnaryCallback {

    public ActionCallback(MediaSessionController controller, int type) {
        this.type = type;
        this.target = controller;
    }

    @Override
    public final Object invoke(Object value) {
        boolean newState = ((Boolean) value).booleanValue();
        switch (type) {
            case 0:
                target.publishNowPlaying();
                return VoidResult.INSTANCE;
            default:
                target.publishNowPlaying();
                return VoidResult.INSTANCE;
        }
    }

    public final int type;
    public final MediaSessionController target;
}
