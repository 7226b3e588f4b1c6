/*
 * Controls the text field's end icon, showing it with a scale-and-fade-in AnimatorSet and hiding
 * it with a fade-out ValueAnimator. initAnimators builds both animators and must run before
 * animateVisibility, which uses them. The set's listener marks the icon checked when showing
 * starts, and the hide animator's listener clears it when hiding ends. The target state comes from
 * whether the edit text or icon has focus while the text is non-empty.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.pelvefen.music.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
	public AnimatorSet animatorSet;
	public final IndexedClickListener clickListener;
	public final int fadeDuration;
	public final TimeInterpolator fadeInterpolator;
	public EditText editText;
	public final IndexedFocusListener focusListener;
	public ValueAnimator hideAnimator;
	public final int scaleDuration;
	public final TimeInterpolator scaleInterpolator;

	public PasswordToggleDelegate(EndIconHost endIconHost) {
		super(endIconHost);
		this.clickListener = new IndexedClickListener(3, this);
		// The same focus listener instance serves both the end icon and the edit text.
		this.focusListener = new IndexedFocusListener(0, this);
		// Both durations resolve from the same attribute and differ only in the last argument, 100
		// versus 150.
		this.fadeDuration = BackgroundTints.resolveInt(endIconHost.getContext(), R.attr.a10, 100);
		this.scaleDuration = BackgroundTints.resolveInt(endIconHost.getContext(), R.attr.a10, 150);
		this.fadeInterpolator = BackgroundTints.resolveInterpolator(endIconHost.getContext(), R.attr.a19, AnimationUtils2.linearInterpolator);
		this.scaleInterpolator = BackgroundTints.resolveInterpolator(endIconHost.getContext(), R.attr.a17, AnimationUtils2.emphasizedInterpolator);
	}

	/**
	 * When the checked state already equals the target, the animation is started and then ended at
	 * once, jumping to final values. A show request while the set is running does nothing.
	 */
	public final void animateVisibility(boolean z) {
		boolean isEndIconChecked = this.host.isEndIconChecked();
		boolean z2 = isEndIconChecked == z;
		if (z && !this.animatorSet.isRunning()) {
			this.hideAnimator.cancel();
			this.animatorSet.start();
			if (z2) {
				this.animatorSet.end();
			}
		} else if (!z) {
			// The show set is cancelled before hiding starts, so the two never run together.
			this.animatorSet.cancel();
			this.hideAnimator.start();
			if (z2) {
				this.hideAnimator.end();
			}
		}
	}

	@Override
	public final int getEndIconContentDescriptionResId() {
		return R.string.eq;
	}

	@Override
	public final int getEndIconDrawableResId() {
		return R.drawable.wx;
	}

	@Override
	public final View.OnClickListener getEndIconOnClickListener() {
		return this.clickListener;
	}

	@Override
	public final View.OnFocusChangeListener getEndIconOnFocusChangeListener() {
		return this.focusListener;
	}

	@Override
	public final View.OnFocusChangeListener getEditTextOnFocusChangeListener() {
		return this.focusListener;
	}

	@Override
	public final void initAnimators() {
		// Scale from 0.8 to 1 and fade from 0 to 1 play together on separate timings.
		ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
		ofFloat.setInterpolator(this.scaleInterpolator);
		ofFloat.setDuration(this.scaleDuration);
		ofFloat.addUpdateListener(new AnimatorUpdateHandler(this, 1));
		ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
		ofFloat2.setInterpolator(this.fadeInterpolator);
		ofFloat2.setDuration(this.fadeDuration);
		ofFloat2.addUpdateListener(new AnimatorUpdateHandler(this, 0));
		AnimatorSet animatorSet2 = new AnimatorSet();
		this.animatorSet = animatorSet2;
		animatorSet2.playTogether(ofFloat, ofFloat2);
		// Kind 0 sets the icon checked when the show set starts.
		this.animatorSet.addListener(new VisibilityAnimatorListener2(this, 0));
		// The hide animation fades from 1 to 0 using the fade timing; its kind 1 listener clears
		// the checked state at the end.
		ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
		ofFloat3.setInterpolator(this.fadeInterpolator);
		ofFloat3.setDuration(this.fadeDuration);
		ofFloat3.addUpdateListener(new AnimatorUpdateHandler(this, 0));
		this.hideAnimator = ofFloat3;
		ofFloat3.addListener(new VisibilityAnimatorListener2(this, 1));
	}

	public final boolean isEditTextFocusedWithText() {
		EditText editText2 = this.editText;
		// True only when an edit text exists, it or the end icon view has focus, and its text is
		// non-empty.
		return editText2 != null && (editText2.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
	}

	@Override
	public final void onEditTextChanged() {
		// Acts only while the host's editText field is null.
		if (this.host.editText == null) {
			animateVisibility(isEditTextFocusedWithText());
		}
	}

	@Override
	public final void onPasswordVisibilityChanged(boolean z) {
		// Acts only while the host's editText field is set.
		if (this.host.editText != null) {
			animateVisibility(z);
		}
	}

	@Override
	public final void scheduleAnimationCheck() {
		EditText editText2 = this.editText;
		if (editText2 != null) {
			// Posted to the edit text's queue, so the check runs later rather than during the
			// current call; without an edit text nothing is scheduled.
			editText2.post(new DelegatingLibraryRunnable(14, this));
		}
	}

	@Override
	public final void setEditText(EditText editText2) {
		this.editText = editText2;
		// Visibility is applied directly here, not through animateVisibility.
		this.textInputLayout.setEndIconVisible(isEditTextFocusedWithText());
	}
}
