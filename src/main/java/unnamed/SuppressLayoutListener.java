/*
 * Transition listener that toggles layout suppression on a ViewGroup through
 * AlbumResolver.suppressLayout: false on onStart and on cancel, true on onEnd. The started flag is
 * set only by a cancel, so an end after a cancel skips a second false call, and ending always
 * detaches the listener from its transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutListener extends TransitionListenerBase {
    public boolean started = false;
    public final ViewGroup viewGroup;

    public SuppressLayoutListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onStart() {
        AlbumResolver.suppressLayout(this.viewGroup, false);
    }

    @Override
    public final void onEnd() {
        AlbumResolver.suppressLayout(this.viewGroup, true);
    }

    @Override
    public final void onTransitionEnd(PlayerEvent2 transition) {
        if (!this.started) {
            AlbumResolver.suppressLayout(this.viewGroup, false);
        }

        // Detaching here stops this listener from receiving events from the same transition again.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(PlayerEvent2 transition) {
        AlbumResolver.suppressLayout(this.viewGroup, false);
        this.started = true;
    }
}
