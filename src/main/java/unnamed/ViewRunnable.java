package unnamed;

import android.view.View;

/**
 * Highlights a settings row that a search scrolled to (MultiTaskRunnable kind 9): kind 0 shows the
 * row's pressed state, with its ripple, and posts kind 1, which clears it a second later.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.drawableHotspotChanged(view.getWidth() / 2f, view.getHeight() / 2f);
            view.setPressed(true);
            view.postDelayed(new ViewRunnable(view, 1), 1000L);
        } else {
            view.setPressed(false);
        }
    }
}
