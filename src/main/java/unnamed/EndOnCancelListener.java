/*
 * Animator listener that calls end() on cancellation, so a cancelled animation jumps to its final
 * values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener extends AnimatorListenerAdapter {
	@Override
	public final void onAnimationCancel(Animator animator) {
		animator.end();
	}
}
