/*
 * On each draw of the given view, posts a new DeferredRemovalRunnable to the handler from
 * HashUtil.getMainHandler(), so the work runs after onDraw returns rather than inside it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DecorViewDrawListener implements ViewTreeObserver.OnDrawListener {

    public final DrawListenerRegistrar owner;

    public final View view;

    public DecorViewDrawListener(DrawListenerRegistrar owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onDraw() {
        final DeferredRemovalRunnable task = new DeferredRemovalRunnable(this, this, 5, false);
        HashUtil.getMainHandler().post(task);
    }
}
