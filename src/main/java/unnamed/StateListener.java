/*
 * Bottom sheet callback that recomputes the mini player transition on every sheet update and every
 * slide, ignoring the slide progress value.
 */
package unnamed;

public final class StateListener implements SheetCallback {
    public final MiniPlayerTransitionController target;

    public StateListener(MiniPlayerTransitionController target) {
        this.target = target;
    }

    @Override
    public final void onSheetUpdated() {
        this.target.updateMiniPlayerTransition();
    }

    @Override
    public final void onSlide(float progress) {
        this.target.updateMiniPlayerTransition();
    }
}
