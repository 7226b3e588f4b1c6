package unnamed;

/** Lays the animated toolbar out again after a search bar morph. Kind 0 is the only kind. */
public final class LayoutRunnable implements Runnable {
    public final SearchBarAnimator animator;
    public final int kind;

    public LayoutRunnable(SearchBarAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void run() {
        animator.toolbar.requestLayout();
    }
}
