/*
 * Runnable that applies one of two deferred actions to a RecyclerView, picked by kind. Kind 0
 * deals with a pending layout; any other kind ends item animations and resets á.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUpdater implements
        Runnable {
    public final int kind;

    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int access = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (access) {
            case 0:
                // Acts only when a̗ is set and no layout is already requested; otherwise the run
                // does nothing.
                if (recyclerView.a̗ && !recyclerView.isLayoutRequested()) {
                    // Without a̕, a new layout is requested. With both a̕ and a̚, only a̙ is set.
                    // With a̕ but not a̚, a̐ runs directly.
                    if (!recyclerView.a̕) {
                        recyclerView.requestLayout();
                        return;
                    } else if (recyclerView.a̚) {
                        recyclerView.a̙ = true;
                        return;
                    } else {
                        recyclerView.a̐();
                        return;
                    }
                }
                return;
            default:
                // When the animator is null, ending animations is skipped, but á is still reset.
                AnimatorBase itemAnimator = recyclerView.a̩;
                if (itemAnimator != null) {
                    itemAnimator.endAnimations();
                }
                recyclerView.á = false;
                return;
        }
    }
}
