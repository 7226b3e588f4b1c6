/*
 * Ties one GlowingBackgroundView's glow animation to an Android lifecycle. Construction creates
 * the controller, records whether the screen is landscape, registers for lifecycle events and
 * installs a GlowDrawable whose bounds changes come back to this observer. Start posts work to the
 * view. Stop re-attaches the update listener when a start was pending and the animation is
 * running. Destroy cancels the animator.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.widget.dynamic.GlowingBackgroundView;

public final class GlowLifecycleObserver implements DefaultLifecycleObserver {
    public final GlowAnimationController controller;
    public final boolean isLandscape;
    public final RequestManager owner;
    public final GlowingBackgroundView view;

    public GlowLifecycleObserver(RequestManager lifecycleOwner, Context context, Lifecycle lifecycle, GlowingBackgroundView view) {
        this.owner = lifecycleOwner;
        this.view = view;
        this.controller = new GlowAnimationController(view, new GlowTrajectoryModel());
        // Configuration orientation value 2 means landscape.
        this.isLandscape = context.getResources().getConfiguration().orientation == 2;
        lifecycle.addObserver(this);
        view.setDrawable(new GlowDrawable(context, new DispatchCallback(3, this)));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Cancel runs before the listeners are removed, so registered listeners still receive the
        // cancel notification.
        this.controller.getAnimator().cancel();
        this.controller.getAnimator().removeAllListeners();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Posting defers the work until the view's message queue runs it, instead of running it
        // inside the lifecycle callback.
        this.view.post(new TaskRunnable2(3, this));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        if (this.controller.pendingStart) {
            this.controller.pendingStart = false;
            if (this.controller.isRunning) {
                this.controller.getAnimator().addUpdateListener(this.controller.updateListener);
            }
        }
    }
}
