/*
 * Runs one of three frame tasks chosen by type: 0 steps a ProgressAnimator, 1 plays a circular
 * reveal on a View, and any other value steps a RepeatingTask. Both stepping cases repost this
 * same runnable on the target's handler every 10 ms until progress reaches 1. They then clear the
 * target's running flag and call its end action. The target is cast for each type, so a type and
 * target that don't match make run throw ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class AnimationRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final long duration;

    public AnimationRunnable(Object target, long duration, int type) {
        this.type = type;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // The type is fixed at construction, so one instance always runs the same branch each time
        // it is reposted.
        switch (type) {
            case 0: {
                ProgressAnimator animator = (ProgressAnimator) target;
                if (animator.running && !animator.finished) {
                    long now = SystemClock.uptimeMillis();
                    // Time is summed from frame deltas, so lastTime must hold the current uptime
                    // before the first post, or the first step counts all time since it was last
                    // set.
                    animator.elapsedTime += now - animator.lastTime;
                    animator.lastTime = now;
                    float progress = MathUtils2.clamp((float) animator.elapsedTime / duration, 0f, 1f);
                    BinaryFunction updateCallback = animator.updateCallback;
                    // Progress is mapped onto a quarter circle: at 0.5 the angle is π/4 and the
                    // callback gets about 0.707 and 0.707, and at 1 it gets 1 and about 0.
                    float easeFraction = (float) (progress * (Math.PI / 2));
                    updateCallback.invoke((float) Math.sin(easeFraction), (float) Math.cos(easeFraction));
                    if (progress >= 1f) {
                        animator.running = false;
                        animator.endCallback.invoke();
                    } else {
                        // Frames keep coming only while running is true and finished is false, so
                        // clearing either stops the loop at the next frame.
                        animator.handler.postDelayed(this, 10L);
                    }
                }
                break;
            }
            case 1: {
                View view = (View) target;
                // A detached view is left untouched. The radius is the larger side measured from
                // the centre, e.g. 300x200 gives 300.
                if (view.isAttachedToWindow()) {
                    view.setVisibility(View.VISIBLE);
                    int cx, cy;
                    cx = view.getWidth() / 2;
                    cy = view.getHeight() / 2;
                    int width = view.getWidth();
                    int height = view.getHeight();
                    Animator reveal = ViewAnimationUtils
                    .createCircularReveal(view, cx, cy, 0, Math.max(width, height));
                    reveal.setDuration(duration);
                    reveal.start();
                }
                break;
            }
            default: {
                if (((RepeatingTask) target).running) {
                    long now = SystemClock.uptimeMillis();
                    // Unlike case 0, elapsed is measured from the single start stamp
                    // lastTickMillis rather than summed per frame.
                    long elapsed = now - ((RepeatingTask) target).lastTickMillis;
                    float progress = MathUtils2.clamp((float) elapsed / duration, 0f, 1f);
                    // Exponential ease-in, normalised so that it reaches 1 at the end
                    float easeFraction = (float) (Math.exp(progress) * progress / 2.718281828459045);
                    ((RepeatingTask) target).onTick.invoke(((RepeatingTask) target).startScale + (((RepeatingTask) target).endScale - ((RepeatingTask) target).startScale) * easeFraction);
                    if (progress >= 1f) {
                        ((RepeatingTask) target).running = false;
                        Action onEnd = ((RepeatingTask) target).onEnd;
                        // The end action is optional here, while case 0 calls its end callback
                        // without a null check.
                        if (onEnd != null) {
                            onEnd.invoke();
                        }
                    } else {
                        ((RepeatingTask) target).handler.postDelayed(this, 10L);
                    }
                }
            }
        }
    }
}
