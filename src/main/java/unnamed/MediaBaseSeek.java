package unnamed;

import android.widget.SeekBar;

import androidx.lifecycle.LifecycleOwner;

/**
 * The volume bar: follows the stream's volume that the controller reports
 * (SwitchedActionFunction kind 1, one step is 1000 bar units) and sets the volume the user drags to.
 */
public final class MediaBaseSeek implements SeekBar.OnSeekBarChangeListener {
    public final SeekBar seekBar;
    public final MediaPlayerController controller;

    public MediaBaseSeek(SeekBar seekBar, MediaPlayerController controller, LifecycleOwner owner) {
        this.seekBar = seekBar;
        this.controller = controller;
        seekBar.setOnSeekBarChangeListener(this);
        controller.observers.observe(owner, new DelegatingWrapper(new SwitchedActionFunction(1, this), 1));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        PlaybackController3 playback = controller.currentPlayback;
        if (fromUser && playback != null) {
            playback.setVolume(Math.round(progress / 1000f));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
