/*
 * Thin static pass-throughs over the platform android.media.session.PlaybackState API. A state is
 * made with newBuilder, configured through setState, setActions, setBufferedPosition,
 * setActiveQueueItemId, setErrorMessage and addCustomAction, then finished with build. Custom
 * actions follow the same pattern: newCustomActionBuilder, then setExtras, then buildCustomAction,
 * and the result is handed to addCustomAction. The get methods read these values back from a built
 * state or action.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStateCompatHelper {
    public static void addCustomAction(PlaybackState.Builder builder, PlaybackState.CustomAction customAction) {
        builder.addCustomAction(customAction);
    }

    public static PlaybackState.CustomAction buildCustomAction(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static PlaybackState build(PlaybackState.Builder builder) {
        return builder.build();
    }

    public static PlaybackState.Builder newBuilder() {
        return new PlaybackState.Builder();
    }

    /**
     * The action string identifies the action when it is chosen, name is its label, and icon is a
     * drawable resource id.
     */
    public static PlaybackState.CustomAction.Builder newCustomActionBuilder(String action, CharSequence name, int icon) {
        return new PlaybackState.CustomAction.Builder(action, name, icon);
    }

    public static String getAction(PlaybackState.CustomAction customAction) {
        return customAction.getAction();
    }

    /**
     * Returns the bit mask of supported transport actions that was set with setActions.
     */
    public static long getActions(PlaybackState playbackState) {
        return playbackState.getActions();
    }

    public static long getActiveQueueItemId(PlaybackState playbackState) {
        return playbackState.getActiveQueueItemId();
    }

    public static long getBufferedPosition(PlaybackState playbackState) {
        return playbackState.getBufferedPosition();
    }

    public static List<PlaybackState.CustomAction> getCustomActions(PlaybackState playbackState) {
        return playbackState.getCustomActions();
    }

    public static CharSequence getErrorMessage(PlaybackState playbackState) {
        return playbackState.getErrorMessage();
    }

    public static Bundle getExtras(PlaybackState.CustomAction customAction) {
        return customAction.getExtras();
    }

    public static int getIcon(PlaybackState.CustomAction customAction) {
        return customAction.getIcon();
    }

    /**
     * Together with getPosition and getPlaybackSpeed, this lets a caller estimate the current
     * position as position plus speed times the time elapsed since this update time.
     */
    public static long getLastPositionUpdateTime(PlaybackState playbackState) {
        return playbackState.getLastPositionUpdateTime();
    }

    public static CharSequence getName(PlaybackState.CustomAction customAction) {
        return customAction.getName();
    }

    public static float getPlaybackSpeed(PlaybackState playbackState) {
        return playbackState.getPlaybackSpeed();
    }

    public static long getPosition(PlaybackState playbackState) {
        return playbackState.getPosition();
    }

    public static int getState(PlaybackState playbackState) {
        return playbackState.getState();
    }

    public static void setActions(PlaybackState.Builder builder, long actions) {
        builder.setActions(actions);
    }

    public static void setActiveQueueItemId(PlaybackState.Builder builder, long id) {
        builder.setActiveQueueItemId(id);
    }

    public static void setBufferedPosition(PlaybackState.Builder builder, long position) {
        builder.setBufferedPosition(position);
    }

    public static void setErrorMessage(PlaybackState.Builder builder, CharSequence charSequence) {
        builder.setErrorMessage(charSequence);
    }

    public static void setExtras(PlaybackState.CustomAction.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * Sets all four values together, so position, speed and the time they were captured stay
     * consistent for the estimate described at getLastPositionUpdateTime.
     */
    public static void setState(PlaybackState.Builder builder, int state, long position, float speed, long updateTime) {
        builder.setState(state, position, speed, updateTime);
    }
}
