package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class VolumeReceiver extends BroadcastReceiver implements PlaybackController3 {
    public final AudioManager audioManager;
    public final Context context;
    public final MediaPlayerController listener;

    public VolumeReceiver(Context context, MediaPlayerController mediaPlayerController) {
        this.context = context;
        this.listener = mediaPlayerController;
        // getSystemService may return null, so every method checks audioManager before using it.
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    @Override
    public final void increaseVolume() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // Stream 3 is STREAM_MUSIC, direction 1 raises by one step, and flags 0 show no volume
            // UI.
            audioManager.adjustStreamVolume(3, 1, 0);
        }
    }

    @Override
    public final void decreaseVolume() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // Direction -1 lowers the volume by one step.
            audioManager.adjustStreamVolume(3, -1, 0);
        }
    }

    @Override
    public final void setVolume(int i) {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            // The index i is passed through without being checked against the stream's maximum.
            audioManager.setStreamVolume(3, i, 0);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without a listener there is nowhere to post, so the broadcast is ignored.
        if (this.audioManager != null && this.listener != null) {
            int volume = this.audioManager.getStreamVolume(3);
            int maxVolume = this.audioManager.getStreamMaxVolume(3);
            VolumeInfo volumeInfo = new VolumeInfo(volume, maxVolume);
            MediaPlayerController jetpackMediaPlayer = this.listener;
            jetpackMediaPlayer.observers.postValue(volumeInfo);
        }
    }

    @Override
    public final void start() {
        IntentFilter intentFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        // Registration begins delivery of volume-change broadcasts to onReceive.
        this.context.registerReceiver(this, intentFilter);
        // Posts the starting level, because no broadcast arrives until the volume actually
        // changes.
        if (this.audioManager != null && this.listener != null) {
            int volume = this.audioManager.getStreamVolume(3);
            int maxVolume = this.audioManager.getStreamMaxVolume(3);
            VolumeInfo volumeInfo = new VolumeInfo(volume, maxVolume);
            MediaPlayerController jetpackMediaPlayer = this.listener;
            jetpackMediaPlayer.observers.postValue(volumeInfo);
        }
    }

    @Override
    public final void stop() {
        // Must pair with start, since unregistering a receiver that was never registered throws.
        this.context.unregisterReceiver(this);
    }
}
