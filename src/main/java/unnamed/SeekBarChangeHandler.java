/*
 * Reacts to a MediaSeekBar being dragged. While dragging, each progress change is written to the
 * time label as a formatted duration, and starting a drag marks the bar as tracking and shows its
 * badge. On release, a pending seek target is animated to rather than sent to the player. Without
 * a pending target, the bar's current progress goes to the music service. The badge is hidden on
 * release in both cases.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.MediaSeekBar;

/**
 * Handles drag events of a {@link MediaSeekBar}: updates the time label while dragging and,
 * when the drag ends, either animates to a pending target or seeks the player.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final MediaSeekBar mediaSeekBar;

    public SeekBarChangeHandler(MediaSeekBar mediaSeekBar) {
        this.mediaSeekBar = mediaSeekBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TimeLabelSource listener = mediaSeekBar.getListener();
        if (listener == null) return;

        // Assumes the listener is a ProgressBinder. Any other implementation throws
        // ClassCastException here.
        TextView label = (TextView) ((ProgressBinder) listener).timeLabel;
        if (label == null) return;

        label.setText(SongUtils.formatDuration(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        MediaSeekBar bar = mediaSeekBar;
        DeferredTask tuner = bar.pendingTask;

        bar.setMIsTracking(true);
        AnimatedBadge indicator = bar.badge;
        if (indicator != null) indicator.show();

        // The pending task is removed and posted again only while a pending runnable is set, so it
        // runs 500 ms after this drag began.
        if (bar.pendingRunnable != null) {
            bar.removeCallbacks(tuner);
            bar.postDelayed(tuner, 500L);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaSeekBar bar = mediaSeekBar;
        bar.setMIsTracking(false);

        if (bar.seekPending) {
            bar.seekPending = false;

            int seekTo = bar.seekTarget;
            ValueAnimator currentAnimation = bar.progressAnimator;
            // Cancelling the running animation first keeps two animators from writing progress at
            // the same time.
            if (currentAnimation != null) currentAnimation.cancel();

            int currentProgress = bar.getProgress();

            if (currentProgress != seekTo) {
                bar.animating = true;

                int max = bar.getMax();
                // Raising max to at least 1 keeps the ratio from dividing by zero. Example: max
                // 1000, progress 200 and target 700 give a ratio of 0.5, so the duration is 0.5 *
                // 180 + 120 = 210 ms.
                int safeMax = (max < 1) ? 1 : max;
                float ratio = ((float) Math.abs(seekTo - currentProgress)) / safeMax;

                // 120 ms to 300 ms, scaled by the distance to travel
                long duration = (long) (MathUtils2.clamp(ratio, 0.0F, 1.0F) * 180L + 120L);

                ValueAnimator newAnim = ValueAnimator.ofInt(currentProgress, seekTo);
                newAnim.setDuration(duration);
                newAnim.setInterpolator(bar.interpolator);
                newAnim.addUpdateListener(new SeekBarAnimationListener(bar, 1));

                // Type 0 makes the end listener clear the animating flag once the bar reaches the
                // target.
                newAnim.addListener(new SeekBarAnimEndListener(bar, 0));
                newAnim.start();

                bar.progressAnimator = newAnim;
            }
        } else {
            if (bar.getListener() != null) {
                int seekTo = bar.getProgress();
                MusicService musicService = PlaybackQueueControls.service;
                if (musicService != null) {
                    musicService.seekTo(seekTo);
                }
            }
        }

        AnimatedBadge indicator = bar.badge;
        if (indicator != null) indicator.hide();
    }
}
