/*
 * Hosts dialog content inside an inflated container that holds a CoordinatorLayout and a bottom
 * sheet frame, whose BottomSheetBehavior cancels the dialog through HideCancelCallback once the
 * sheet is hidden. Every setContentView variant goes through inflateContent, which builds the
 * container on first use via ensureContainer, places the caller's view in the sheet and wires the
 * outside-tap, accessibility and touch handlers. The public flags are shared state:
 * DialogClickListener and DismissAccessibilityDelegate read cancelable and the touch-outside pair
 * at event time. Window callbacks then apply edge-to-edge settings on attach and undo observer
 * registration on detach.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelvefen.music.R;

import java.util.ArrayList;

/**
 * Dialog that shows its content in a bottom sheet inside a CoordinatorLayout. cancelable also
 * drives setHideable, the accessibility dismiss action, the touch-outside click and the API 33+ observer
 * registration.
 */
public class BottomSheetDialog extends AppCompatDialog {

    /**
     * Kept in step with the platform flag by setCancelable; read live by the click listener and
     * accessibility delegate, so changes take effect on the next event.
     */
    public    boolean                cancelable                    = true;
    /**
     * Meaningful only once touchOutsideResolved is true; until then the first outside tap reads
     * the theme value and caches it here.
     */
    public    boolean                cancelOnTouchOutside          = true;
    public    boolean                touchOutsideResolved;
    /**
     * This and the three view fields below stay null until ensureContainer runs; getBehavior
     * guarantees the container is built first.
     */
    public    BottomSheetBehavior       behavior;
    public    FrameLayout               bottomSheet;
    public    FrameLayout                container;
    public    CoordinatorLayout            coordinator;
    /**
     * Built once in ensureContainer; its observer is null below API 33, so every use checks for
     * null.
     */
    public    SheetBackHolder      windowInsetsHelper;
    /**
     * When set, it is given the window on attach and null on detach.
     */
    public    EdgeToEdgeCallback         edgeToEdgeCallback;
    /**
     * Read once from the theme in the constructor; false when the attribute is absent.
     */
    public final boolean                edgeToEdge;
    /**
     * One instance per dialog, registered on the behavior when the container is built.
     */
    public final HideCancelCallback         hideCancelCallback            = new HideCancelCallback(this);

    public BottomSheetDialog(Context context, int theme) {
        // A theme of 0 means resolve it from the context's theme attribute, falling back to a
        // fixed style.
        super(context, theme == 0 ? resolveTheme(context) : theme);

        // Requested on the delegate in the constructor, before any content is set, since window
        // features must be requested before content exists.
        getDelegate().requestWindowFeature(1);

        TypedArray attrs = getContext()
                .getTheme()
                .obtainStyledAttributes(new int[]{R.attr.mz});
        edgeToEdge = attrs.getBoolean(0, false);
        attrs.recycle();

    }

    /**
     * resolveAttribute with resolveRefs true yields the referenced style's resource id; when the
     * attribute is missing the fixed style is returned.
     */
    private static int resolveTheme(Context context) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.d8, outValue, true)) {
            return outValue.resourceId;
        }
        return R.style.a2t;
    }

    /**
     * Guarded by the container null check, so repeated calls build the views, behavior and holder
     * only once.
     */
    public final void ensureContainer() {
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), R.layout.ab, null);

            coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);

            bottomSheet = (FrameLayout) container.findViewById(R.id.design_bottom_sheet);
            behavior = BottomSheetBehavior.from(bottomSheet);

            HideCancelCallback listener = hideCancelCallback;
            behavior.addBottomSheetCallback(listener);
            // Hideable follows cancelable so a non-cancelable sheet cannot be dragged to the
            // hidden state, which would cancel the dialog via HideCancelCallback.
            behavior.setHideable(cancelable);

            BottomSheetBehavior sheetBehavior = behavior;
            FrameLayout sheet = bottomSheet;
            SheetBackHolder holder = new SheetBackHolder();
            int v = Build.VERSION.SDK_INT;
            // Picked by SDK level: 34 and up gets ApiLevel34Helper, exactly 33 gets
            // ApiLevel33Helper, anything lower gets null.
            holder.observer = v >= 34 ? new ApiLevel34Helper() : v >= 33 ? new ApiLevel33Helper() : null;
            holder.callback = sheetBehavior;
            holder.bottomSheet = sheet;
            windowInsetsHelper = holder;
        }
    }

    /**
     * Builds the container on first call, so cancel and the fragment get a behavior even before
     * any content view is set.
     */
    public final BottomSheetBehavior getBehavior() {
        if (behavior == null) {
            ensureContainer();
        }
        return behavior;
    }

    /**
     * A ready view wins over the layout id; the id is inflated against the coordinator for its
     * layout params but not attached. The returned container is what the setContentView overrides
     * hand to the superclass.
     */
    public final FrameLayout inflateContent(View viewInject, int viewInflate, ViewGroup.LayoutParams params) {
        ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);
        if (viewInflate != 0 && viewInject == null) {
            viewInject = getLayoutInflater().inflate(viewInflate, coordinator, false);
        }
        if (edgeToEdge) {
            FrameLayout frameLayout = container;
            SheetEdgeInsetsListener listener = new SheetEdgeInsetsListener(this);
            ViewCompat.setOnApplyWindowInsetsListener(
                    frameLayout,
                    listener
            );
        }

        // Clearing first makes a second setContentView replace the content instead of stacking a
        // new child on the old one.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(viewInject);
        } else {
            bottomSheet.addView(viewInject, params);
        }
        // The outside-tap view lives in the coordinator; kind 0 routes its clicks to the
        // cancel-on-outside-tap logic.
        coordinator.findViewById(R.id.touch_outside)
                .setOnClickListener(
                        new DialogClickListener(this, 0));
        ViewCompat.setAccessibilityDelegate(
                bottomSheet,
                new DismissAccessibilityDelegate(this));
        // Touches on the sheet are consumed here, so taps on its empty space never count as
        // outside taps.
        bottomSheet.setOnTouchListener(new ConsumeTouchListener());
        return container;
    }

    @Override
    public final void cancel() {
        getBehavior();
        super.cancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // True only with edge-to-edge on and a translucent navigation bar: alpha 128 gives
            // true, so both views and the decor stop fitting system windows; alpha 255 gives false
            // and they keep fitting.
            boolean drawEdgeToEdgeBehindSystemBars = edgeToEdge && Color.alpha(window.getNavigationBarColor()) < 255;
            View container = this.container;
            if (container != null) {
                container.setFitsSystemWindows(!drawEdgeToEdgeBehindSystemBars);
            }
            CoordinatorLayout coordinator = this.coordinator;
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(!drawEdgeToEdgeBehindSystemBars);
            }

            boolean shouldApplyEdgeToEdge = !drawEdgeToEdgeBehindSystemBars;
            // Three paths by SDK: 35 and up uses WindowCompat, 30 to 34 PlatformApi, older levels
            // ParameterHandler, all given the same fits flag.
            int v = Build.VERSION.SDK_INT;
            if (v >= 35) {
                WindowCompat.setDecorFitsSystemWindows(window, shouldApplyEdgeToEdge);
            } else if (v >= 30) {
                PlatformApi.setEdgeToEdge(window, shouldApplyEdgeToEdge);
            } else {
                ParameterHandler.setDecorFitsSystemWindows(window, shouldApplyEdgeToEdge);
            }

            EdgeToEdgeCallback edgeToEdgeCallback = this.edgeToEdgeCallback;
            if (edgeToEdgeCallback != null) {
                edgeToEdgeCallback.attachWindow(window);
            }
        }

        // Same register-or-unregister choice as setCancelable, so the observer matches whatever
        // cancelable holds when the window attaches.
        SheetBackHolder inseter = windowInsetsHelper;
        if (inseter != null) {
            View bottomSheet = (View) inseter.bottomSheet;
            ApiLevel33Helper observer = (ApiLevel33Helper) inseter.observer;
            if (cancelable) {
                if (observer != null) {
                    observer.register(inseter.callback, bottomSheet, false);
                }
            } else if (observer != null) {
                observer.unregister(bottomSheet);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            // -1 for width and height is the match-parent value, so the window fills the screen.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching always releases the window and unregisters the observer, whatever cancelable
        // holds.
        EdgeToEdgeCallback edgeToEdgeCallback = this.edgeToEdgeCallback;
        if (edgeToEdgeCallback != null) {
            edgeToEdgeCallback.attachWindow(null);
        }
        SheetBackHolder inseter = this.windowInsetsHelper;
        if (inseter != null) {
            ApiLevel33Helper observer = (ApiLevel33Helper) inseter.observer;
            if (observer != null) {
                View bottomSheet = (View) inseter.bottomSheet;
                observer.unregister(bottomSheet);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.behavior;
        // A sheet left in state 5 (hidden) gets setState called with 4 (collapsed) when the dialog
        // starts again.
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The superclass is updated every time, but the sheet and observer only change when the
        // value actually differs.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            BottomSheetBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }

            // Without a window nothing is registered yet; onAttachedToWindow applies the current
            // flag later.
            if (getWindow() != null) {
                SheetBackHolder inseter = windowInsetsHelper;
                if (inseter != null) {
                    View bottomSheet = (View) inseter.bottomSheet;
                    ApiLevel33Helper observer = (ApiLevel33Helper) inseter.observer;
                    if (this.cancelable) {
                        if (observer != null) {
                            observer.register(inseter.callback,
                                    bottomSheet,
                                    false);
                        }
                    } else if (observer != null) {
                        observer.unregister(bottomSheet);
                    }
                }
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Enabling outside-tap cancel also makes the dialog cancelable; passing false leaves
        // cancelable as it was.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        cancelOnTouchOutside = cancel;
        // Marking it resolved stops the first outside tap from replacing this explicit choice with
        // the theme value.
        touchOutsideResolved = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Each overload wraps its content in the container and shows the container, never the bare
        // content view.
        FrameLayout containerLayout = inflateContent(null, layoutResId, null);
        super.setContentView(containerLayout);
    }

    @Override
    public final void setContentView(View view) {
        FrameLayout containerLayout = inflateContent(view, 0, null);
        super.setContentView(containerLayout);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        FrameLayout containerLayout = inflateContent(view, 0, params);
        super.setContentView(containerLayout);
    }
}
