package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * The mini player's snackbar (SheetSnackbarHelper.showSnackbar): a bar over the player sheet with
 * the message's icon, text and action button. SnackbarManager shows it (show) and dismisses it
 * when its time runs out (dismiss(event)); the action button runs the action and dismisses it
 * (ClickHandler kind 22). While it shows, it follows the sheet's peek height.
 */
public final class Presenter implements WeakTarget {
    /** The animation mode a bar starts with: it slides and follows the sheet. */
    public static final int DEFAULT_MODE = 0;

    public final ViewGroup root;
    public final Context context;
    public final SnackbarView snackbarView;
    /** The row of icon, text and action inside the message content. */
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    public final Button actionButton;
    /** The view that follows the sheet: the bar itself. */
    public final View sheetView;
    /** The bar the manager times: this one. */
    public final WeakTarget anchor = this;
    /** How long the bar stays, as SnackbarManager counts it: ms, -1 short, 0 long, -2 until dismissed. */
    public int duration;
    /** The peek height below the bar when it was laid out. */
    public int offset;
    /** The panels that place the bar; the first one gives the sheet's peek height. */
    public ArrayList<PanelRef> callbacks;
    /** While true, the bar keeps its offset when the sheet moves. */
    public boolean translationLocked;
    /** The translation the bar has with the peek height it was shown over. */
    public float anchorY;

    public Presenter(ViewGroup root, View content, ToastMessage message) {
        this.root = root;
        this.context = root.getContext();
        this.snackbarView = new SnackbarView(context);
        snackbarView.setAnimationMode(DEFAULT_MODE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        snackbarView.setLayoutParams(params);
        snackbarView.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.sheetView = snackbarView;

        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        label = new TextView(context);
        actionButton = new Button(context);
        container.addView(icon);
        container.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        container.addView(actionButton);
        ((ViewGroup) content).addView(container);
        container.addOnLayoutChangeListener(new LayoutChangeHandler(2, this));

        if (message.getTitleRes() != null) {
            label.setText(message.getTitleRes());
        } else {
            label.setText(message.getText());
        }
        Integer iconRes = message.getSecondaryIcon();
        if (iconRes != null) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        Action3 action = message.getAction();
        if (action != null && message.getTitle() != null) {
            actionButton.setText(message.getTitle());
            actionButton.setOnClickListener(new ClickHandler(action, 22, this));
        } else {
            actionButton.setVisibility(View.GONE);
        }
        duration = message.getDuration();
    }

    /** Puts the bar on screen, at the bottom of the root. */
    public void present() {
        if (snackbarView.getParent() == null) {
            root.addView(snackbarView);
        }
        anchorY = snackbarView.getTranslationY() + offset;
    }

    /** Called by SnackbarManager when this bar's turn comes: shows it and starts its time. */
    @Override
    public void show() {
        present();
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(this)) {
                manager.showHolder(manager.pending);
            }
        }
    }

    /** Closes the bar at once, as the action button does. */
    public void dismiss() {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(this)) {
                manager.scheduleTimeout(manager.pending, 1);
                return;
            }
        }
        dismiss(1);
    }

    /** Takes the bar off screen (event 1 the action, 2 timed out, 4 replaced) and lets the next one show. */
    @Override
    public void dismiss(int event) {
        root.removeView(snackbarView);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(this)) {
                manager.pending = null;
                manager.showNext();
            }
        }
    }

    /** Whether the bar follows the sheet now: not locked, and placed by a panel. */
    public boolean shouldTranslate() {
        return !translationLocked && callbacks != null && !callbacks.isEmpty();
    }

    /** The translation that keeps the bar above the sheet's current peek height. */
    public float computeTranslation() {
        return anchorY - callbacks.get(0).panel.computePeekHeight();
    }
}
