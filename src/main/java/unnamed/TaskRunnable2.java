/*
 * Runnable that casts its target object to the type expected by the case matching taskType, then
 * performs one UI, animation or playback action. The index and the target must be paired
 * correctly, or the cast throws ClassCastException. Every index without its own case, including 0,
 * 1, 5, 8, 12, 16 and 18, falls through to default and is treated as a ViewPager2. Because the
 * object holds only an index and a target, one class can serve many posted callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.widget.OdometerTextView;
import com.pelvefen.music.widget.preference.InlineSliderView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.core.provider.FontsContractCompat;

// Runnable that picks one of several actions by its task index.
public final class TaskRunnable2 implements Runnable {
    public final int taskType;
    public final Object target;

    public TaskRunnable2(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 2:
                CoverPaletteTextureView.onBackdropApplied((CoverPaletteTextureView) target);
                return;

            case 3: {
                // The glow action runs only once per pendingStart cycle: setting the flag makes
                // repeated runs do nothing until something clears it.
                GlowAnimationController animationController = ((GlowLifecycleObserver) target).controller;
                if (!animationController.pendingStart) {
                    animationController.pendingStart = true;
                    if (animationController.isRunning) {
                        GlowUpdateListener updateListener = animationController.updateListener;
                        // The update listener is removed before resume, so the resumed animation
                        // runs without it.
                        animationController.getAnimator().removeUpdateListener(updateListener);
                        animationController.getAnimator().resume();
                    }
                }
                return;
            }

            case 4: {
                InlineSliderView view = (InlineSliderView) target;
                // An inactive slider is skipped, so refresh only runs while the view is active.
                if (view.active) {
                    view.controller.refresh();
                }
                return;
            }

            // Resets the holder's pending position to -1.
            case 6:
                ((PositionHolder) target).pendingPosition = -1;
                return;

            case 7:
                ((PlaybackTask) target).execute();
                return;

            case 9: {
                MusicFragment fragment = (MusicFragment) target;
                // Pinning the header's minimum height to its current height keeps it from
                // shrinking below its present size.
                fragment.getBinding().header.setMinimumHeight(fragment.getBinding().header.getHeight());

                // The content's top padding becomes the toolbar height plus the toolbar's top and
                // bottom margins when they exist; for example, 56 plus 8 plus 4 gives 68. The
                // content's other three paddings are kept.
                int updatedTopPadding = fragment.getBinding().toolbar.getHeight();
                ViewGroup.LayoutParams layoutParams = fragment.getBinding().toolbar.getLayoutParams();
                ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams
                        : null;
                if (margins != null) {
                    updatedTopPadding += margins.topMargin + margins.bottomMargin;
                }

                fragment.getBinding().content.setPadding(
                        fragment.getBinding().content.getPaddingLeft(),
                        updatedTopPadding,
                        fragment.getBinding().content.getPaddingRight(),
                        fragment.getBinding().content.getPaddingBottom()
                );
                return;
            }

            case 10: {
                Action action = (Action) target;
                int state = MusicService.serviceState;
                action.invoke();
                return;
            }

            case 11: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                // requireActivity throws when the fragment is not attached, so the isAdded check
                // limits the back press to attached fragments.
                if (fragment.isAdded()) {
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }

            // Refreshes the controller of the parent view model reached through the host's lazy
            // viewModel.
            case 13:
                ((ParentViewModel) ((ViewModelHost) target).viewModel.getValue()).controller.refresh();
                return;

            case 14: {
                QueueAdapter4 adapter = ((QueueFragment) target).adapter;
                // A null adapter is reported through throwUninitialized, so renumberVisible never
                // runs on null.
                if (adapter == null) {
                    RuntimeHelpers.throwUninitialized("adapter");
                    throw null;
                }
                adapter.renumberVisible();
                return;
            }

            case 15:
                ((PostedAction) target).perform();
                return;

            case 17:
                ((DispatchLambda) target).invoke();
                return;

            case 19: {
                OdometerTextView view = (OdometerTextView) target;
                // Animates the view's scale back to 1 on both axes over 130 ms.
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(130L).start();
                return;
            }

            case 20: {
                androidx.fragment.app.Fragment fragment = (BackupSettingsFragment) target;
                int requestCode = BackupSettingsFragment.DEFAULT_INDEX;
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and in that case nothing
                // is recreated.
                if (activity != null) {
                    activity.recreate();
                }
                return;
            }

            case 21: {
                EditText editText = (EditText) target;
                Context context = editText.getContext();
                int drawableResId = R.drawable.in;
                Drawable foreground = context.getDrawable(drawableResId);
                if (foreground != null) {
                    // mutate gives this EditText its own drawable state, so setting alpha does not
                    // change other users of the same resource.
                    Drawable mutableForeground = foreground.mutate();
                    if (mutableForeground != null) {
                        mutableForeground.setAlpha(200);
                        editText.setForeground(mutableForeground);

                        String propertyName = "alpha";
                        int startAlpha = 200;
                        int endAlpha = 0;
                        // The foreground starts at alpha 200 and fades to 0 over 280 ms; the
                        // update and end listeners are both given the EditText.
                        ObjectAnimator fadeOut = ObjectAnimator.ofInt(
                                mutableForeground,
                                propertyName,
                                new int[] { startAlpha, endAlpha }
                        );
                        fadeOut.setDuration(280L);
                        fadeOut.addUpdateListener(new ViewUpdateListener(editText, 0));
                        fadeOut.addListener(new LinearAnimatorListener(9, editText));
                        fadeOut.start();
                    }
                }
                return;
            }

            case 22:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;

            case 23:
                ((ToolbarNavIconTinter) target).applyTint();
                return;

            // Any index not listed above comes here and asks the ViewPager2 to reapply its page
            // transforms.
            default:
                ((ViewPager2) target).transformPages();
                return;
        }
    }
}
