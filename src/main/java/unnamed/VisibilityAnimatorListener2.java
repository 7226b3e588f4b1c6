/*
 * Animator listener for PasswordToggleDelegate, with two uses chosen by kind. Kind 0 marks the end
 * icon checked when an animation starts, and kind 1 clears it when one ends. All other callbacks
 * fall to the adapter's defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {
	/**
	 * 0 for the show AnimatorSet and 1 for the hide animator.
	 */
	public final int kind;
	public final PasswordToggleDelegate delegate;

	public VisibilityAnimatorListener2(PasswordToggleDelegate passwordToggleDelegate, int i) {
		this.kind = i;
		this.delegate = passwordToggleDelegate;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		switch (kind) {
			case 1:
				// Android also calls onAnimationEnd after cancel, so a cancelled hide still clears
				// the checked state.
				this.delegate.host.setEndIconChecked(false);
				return;
			default:
				super.onAnimationEnd(animator);
				return;
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (kind) {
			case 0:
				this.delegate.host.setEndIconChecked(true);
				return;
			default:
				super.onAnimationStart(animator);
				return;
		}
	}
}
