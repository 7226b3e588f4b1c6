package unnamed;

import android.media.AudioManager;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

/**
 * Serves three targets chosen by mode: 0 is an AudioFocusController, 1 is an AudioFocusManager,
 * and any other value is an ExternalPlayerActivity2.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int mode;
    public final Object target;

    public AudioFocusListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(final int n) {
        // Every branch returns, so no case falls through even though default comes first.
        switch (this.mode) {
            default: {
                final ExternalPlayerActivity2 activity = (ExternalPlayerActivity2) this.target;
                switch (n) {
                    default: {
                        return;
                    }
                    // AUDIOFOCUS_GAIN resumes only playback that a transient loss paused.
                    case 1: {
                        if (!activity.pausedByFocusLoss) {
                            return;
                        }
                        activity.pausedByFocusLoss = false;
                        final ExternalPlayer actionHolder = activity.player;
                        if (actionHolder != null) {
                            actionHolder.play();
                        }
                        return;
                    }
                    case -1: {
                        // A permanent loss clears the flag, so a later gain does not resume
                        // playback.
                        activity.pausedByFocusLoss = false;
                        final ExternalPlayer actionHolder2 = activity.player;
                        if (actionHolder2 != null) {
                            actionHolder2.pause();
                        }
                        return;
                    }
                    // A transient loss pauses only while playing, and marks the player for
                    // resuming.
                    case -2: {
                        final ExternalPlayer actionHolder3 = activity.player;
                        if (actionHolder3 != null && actionHolder3.isPlaying()) {
                            activity.pausedByFocusLoss = true;
                            actionHolder3.pause();
                        }
                        return;
                    }
                }
            }
            case 1: {
                final AudioFocusManager audioFocusManager = (AudioFocusManager) this.target;
                switch (n) {
                    default: {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unknown focus change type: ");
                        sb.append(n);
                        BundleBuilder.warn(sb.toString());
                        return;
                    }
                    case 1: {
                        audioFocusManager.setState(2);
                        audioFocusManager.notifyPlayer(1);
                        return;
                    }
                    case -1: {
                        audioFocusManager.notifyPlayer(-1);
                        audioFocusManager.abandonFocus();
                        audioFocusManager.setState(1);
                        return;
                    }
                    case -2:
                    case -3: {
                        // A duck request pauses when the attributes' content type is 1. Otherwise
                        // it moves to state 4, which lowers the volume.
                        if (n == -2 || (audioFocusManager.audioAttributes != null && audioFocusManager.audioAttributes.contentType == 1)) {
                            audioFocusManager.notifyPlayer(0);
                            audioFocusManager.setState(3);
                        }
                        else {
                            audioFocusManager.setState(4);
                        }
                        return;
                    }
                }
            }
            case 0: {
                final AudioFocusController audioFocusController = (AudioFocusController) this.target;
                // The flag is true only for a gain. The raw change code goes out as arg1 of
                // message 6.
                audioFocusController.focusGained = (n == 1);
                audioFocusController.playerHolder.obtainMessage(6, n, 0).sendToTarget();
                return;
            }
        }
    }
}
