package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {

	public final View view;
	public final long duration;
	public final LambdaDispatcher dispatcher;

	public CircularRevealRunnable(View view, long duration, LambdaDispatcher dispatcher) {
		this.view = view;
		this.duration = duration;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		View view = this.view;
		if (view.isAttachedToWindow()) {
			int cx = view.getWidth() / 2;
			int cy = view.getHeight() / 2;
			int radius = Math.max(view.getWidth(), view.getHeight());

			// Create a circular reveal animator that shrinks from the full size down to zero
			Animator revealAnimator =
					ViewAnimationUtils.createCircularReveal(view, cx, cy, radius, 0);
			revealAnimator.setDuration(duration);

			// Start the animation
			revealAnimator.start();

			// Attach a listener bound to this runnable
			revealAnimator.addListener(new LinearAnimatorListener(20, this));
		}
	}
}
