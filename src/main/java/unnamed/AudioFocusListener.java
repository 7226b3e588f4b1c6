/*
 * Routes platform audio-focus changes to one of two targets selected by mode, casting target to
 * the matching type on each call.
 */
package unnamed;

import android.media.AudioManager;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;

/**
 * Serves two targets chosen by mode: 0 is an AudioFocusController and any other value is an
 * ExternalPlayerActivity2 (mode 1, media3's AudioFocusManager, is ExoFocusListener).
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
        switch (this.mode) {
            // Every branch of this default case returns, so it never falls through into case 0
            // below. Change codes follow AudioManager: 1 gain, -1 loss, -2 transient loss; -3
            // (duck) and any other code are ignored.
            default: {
                final ExternalPlayerActivity2 activity = (ExternalPlayerActivity2) this.target;
                switch (n) {
                    default: {
                        return;
                    }
                    case 1: {
                        // Resumes only playback that a transient loss paused; a gain after a
                        // permanent loss, or while already paused, leaves the player alone.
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
                        // A permanent loss clears the flag so a later gain does not resume
                        // playback.
                        activity.pausedByFocusLoss = false;
                        final ExternalPlayer actionHolder2 = activity.player;
                        if (actionHolder2 != null) {
                            actionHolder2.pause();
                        }
                        return;
                    }
                    case -2: {
                        final ExternalPlayer actionHolder3 = activity.player;
                        // The flag is set only when something was actually playing, so a transient
                        // loss while paused causes no resume later.
                        if (actionHolder3 != null && actionHolder3.isPlaying()) {
                            activity.pausedByFocusLoss = true;
                            actionHolder3.pause();
                        }
                        return;
                    }
                }
            }
            case 0: {
                final AudioFocusController audioFocusController = (AudioFocusController) this.target;
                // focusGained is true only for AUDIOFOCUS_GAIN; the raw change code goes to the
                // playback handler as arg1 of message 6.
                audioFocusController.focusGained = (n == 1);
                audioFocusController.playerHolder.obtainMessage(6, n, 0).sendToTarget();
                return;
            }
        }
    }
}
