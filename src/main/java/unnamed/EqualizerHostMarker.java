package unnamed;

/**
 * The EqualizerView's marker (EqualizerMarker2) that leads back to the screen hosting the view:
 * host is the EqualizerFragment whose preset chips DispatchCallback kind 1 updates when the
 * curve is switched to custom.
 */
public final class EqualizerHostMarker implements EqualizerMarker2 {
    public final Object host;

    public EqualizerHostMarker(Object host) {
        this.host = host;
    }
}
