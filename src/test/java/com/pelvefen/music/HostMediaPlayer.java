package com.pelvefen.music;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's hand-over to the next player, a replacement for the platform's, which Robolectric lacks: its
 * ShadowMediaPlayer leaves MediaPlayer.setNextMediaPlayer undone, so the SYSTEM engine's (AltPlayer's) next song,
 * chained for gapless playback, never started. This one remembers the next player and, as this one completes,
 * starts it before the completion listener runs, as the platform does.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {
    private MediaPlayer next;

    @Implementation
    protected void setNextMediaPlayer(MediaPlayer next) {
        this.next = next;
    }

    @Override
    public void invokeCompletionListener() {
        if (next != null) next.start();
        super.invokeCompletionListener();
    }
}
