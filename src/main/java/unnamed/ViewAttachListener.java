package unnamed;

import android.view.View;

/**
 * Attach-state listener of a RoundedSectionDecoration's list (kind 2, the one the app creates): when
 * the list leaves the window, the decoration's adapter observer is unregistered and its list and
 * adapter forgotten, so getItemOffsets registers both again on the next layout.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final RoundedSectionDecoration decoration;

    public ViewAttachListener(int kind, RoundedSectionDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        if (decoration.adapter != null) {
            decoration.adapter.unregisterAdapterDataObserver(decoration.invalidator);
        }
        decoration.recyclerView = null;
        decoration.adapter = null;
    }
}
