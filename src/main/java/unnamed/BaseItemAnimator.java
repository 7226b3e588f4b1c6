/*
 * Abstract base for item animators that sets the inherited animation state to defaults: no
 * listener, an empty finished-listener list, durations of 120 for add and remove and 250 for move
 * and change. Subclasses supply the four per-item animations.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseItemAnimator extends AnimatorBase {
    public final boolean supportsChangeAnimations = true;

    public BaseItemAnimator() {
        this.listener = null;
        this.finishedListeners = new ArrayList<>();
        this.addDuration = 120L;
        this.removeDuration = 120L;
        this.moveDuration = 250L;
        this.changeDuration = 250L;
    }

    public abstract boolean animateAdd(ItemHolder2 holder);

    public abstract boolean animateChange(ItemHolder2 oldHolder, ItemHolder2 newHolder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateMove(ItemHolder2 holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateRemove(ItemHolder2 holder);
}
