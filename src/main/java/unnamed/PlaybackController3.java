/*
 * A playback target whose volume can be stepped up or down or set directly, and which is started
 * and stopped as the active target changes.
 */
package unnamed;

public interface PlaybackController3 {
    void decreaseVolume();

    void increaseVolume();

    void setVolume(int volume);

    void start();

    void stop();
}
