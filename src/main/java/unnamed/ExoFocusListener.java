/*
 * Translates platform audio focus changes into calls on the target AudioFocusManager. Gain,
 * permanent loss, transient loss and duck each set a state, and all but duck may also notify the
 * player. Only mode 1 acts; any other mode ignores every change.
 */
package unnamed;

import android.media.AudioManager;

/**
 * Mode 1 of AudioFocusListener, moved out unchanged: media3's AudioFocusManager focus listener
 * (it reads the copied AudioFocusManager's state). Only that copy creates it.
 */
public final class ExoFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int mode;
    public final Object target;

    public ExoFocusListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(final int n) {
        switch (this.mode) {
            case 1: {
                final AudioFocusManager audioFocusManager = (AudioFocusManager) this.target;
                switch (n) {
                    default: {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unknown focus change type: ");
                        sb.append(n);
                        // Codes other than 1, -1, -2 and -3 are only logged as a warning, leaving
                        // the state unchanged.
                        BundleBuilder.warn(sb.toString());
                        return;
                    }
                    case 1: {
                        // Focus gained (AUDIOFOCUS_GAIN): state 2 is set before the player is
                        // notified with 1.
                        audioFocusManager.setState(2);
                        audioFocusManager.notifyPlayer(1);
                        return;
                    }
                    case -1: {
                        // Permanent loss: the player is told -1 first, then focus is abandoned and
                        // the state becomes 1.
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
                            // A transient loss (-2) always takes this branch, notifying the player
                            // with 0 and setting state 3.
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
        }
    }
}
