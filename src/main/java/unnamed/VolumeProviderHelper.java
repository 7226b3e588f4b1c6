/*
 * Pushes a new current volume level into a VolumeProvider.
 */
package unnamed;

import android.media.VolumeProvider;

public abstract class VolumeProviderHelper {
    public static void setProviderVolume(VolumeProvider vp, int volume) {
        vp.setCurrentVolume(volume);
    }
}
