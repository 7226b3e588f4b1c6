package unnamed;

/**
 * Hands volume changes to the service's current player (SwitchedActionFunction kinds 4 and 5); service
 * is the ServiceStateSupplier that reaches the player.
 */
public final class DefaultImageLoader {
    public final Object service;

    public DefaultImageLoader(Object service) {
        this.service = service;
    }
}
