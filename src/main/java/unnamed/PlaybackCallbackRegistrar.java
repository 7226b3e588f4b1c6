/*
 * Receives a media period handle through attach; a handle's prepare method takes an implementation
 * of it.
 */
package unnamed;

public interface PlaybackCallbackRegistrar {
    void attach(MediaPeriodHandle mediaPeriodHandle);
}
