/*
 * Static pass-throughs that set and read the extras Bundle on a platform PlaybackState builder and
 * a built PlaybackState.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public abstract class PlaybackStateExtrasHelper {
    public static void setExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static Bundle getExtras(PlaybackState playbackState) {
        return playbackState.getExtras();
    }
}
