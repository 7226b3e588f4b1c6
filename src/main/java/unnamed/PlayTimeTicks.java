package unnamed;

/**
 * The service's play-time ticker: ServiceStateSupplier kind 7 starts it when playback starts and
 * stops it on pause, so ticker adds up how long the service has played.
 */
public final class PlayTimeTicks {
    public final ElapsedTimer ticker = new ElapsedTimer();
}
