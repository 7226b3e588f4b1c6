/*
 * Couples one PlayerControlsMd3Binding to the service held in PlaybackQueueControls.service. The
 * constructor installs the binder as the bar's listener and as a lifecycle observer. onStart
 * begins a run loop that reposts itself on the main handler, and onStop removes it. The tracking
 * flag is set between touch start and stop and pauses the refresh while the user drags.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.service.MusicService;

/**
 * Keeps the Material 3 controls' seek bar and time texts on the playing song's position: while
 * lifecycle is started it reads the service every 500 ms; dragging the bar seeks on release.
 * It registers itself on lifecycle, so the constructor's caller need not keep it.
 */
public final class ControlsBinder implements DefaultLifecycleObserver, Runnable, SeekBar.OnSeekBarChangeListener {
    public final Context context;
    public final LifecycleOwner owner;
    public final PlayerControlsMd3Binding binding;
    /**
     * Bound to the main looper, so run and every view update happen on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean tracking;

    public ControlsBinder(Context context, LifecycleOwner owner, Lifecycle lifecycle, PlayerControlsMd3Binding binding) {
        this.context = context;
        this.owner = owner;
        this.binding = binding;
        binding.seekBar.setOnSeekBarChangeListener(this);
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner source) {
        // Posted rather than called, so the first refresh comes on the next main-loop pass and
        // then keeps rescheduling itself.
        handler.post(this);
    }

    @Override
    public void onStop(LifecycleOwner source) {
        // Removing the pending post ends the loop; the next onStart starts it again.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        MusicService service = PlaybackQueueControls.service;
        // During a drag the refresh is skipped so it does not move the thumb under the finger. The
        // repost below still happens, even with no service.
        if (service != null && !tracking) {
            // Clamped so the bar and the texts never get a negative value.
            int duration = Math.max(service.getDuration(), 0);
            int position = Math.max(service.getPosition(), 0);
            binding.seekBar.setMax(duration);
            binding.seekBar.setProgress(position);
            binding.currentTimeText.setText(format(position));
            binding.totalTimeText.setText(format(duration));
        }
        handler.postDelayed(this, 500L);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the text here; progress set by run already wrote it.
        if (fromUser) {
            binding.currentTimeText.setText(format(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared before seeking so the next tick shows the service's position again.
        tracking = false;
        MusicService service = PlaybackQueueControls.service;
        if (service != null) {
            service.seekTo(seekBar.getProgress());
        }
    }

    /** m:ss, or h:mm:ss from an hour on. */
    public static String format(long millis) {
        // 3,725,000 ms is 3725 s and 1 hour, giving "1:02:05"; 65,000 ms gives "1:05". Locale.US
        // keeps the digits ASCII.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
            ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
            : String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
