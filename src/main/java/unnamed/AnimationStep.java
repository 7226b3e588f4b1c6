/*
 * Runs one step of a CheckMorphDrawer's check animation, chosen by kind. Kind 0 copies checked
 * into displayedChecked and animates progress to 1 over 350 ms, passing a kind 2 step along. Kind
 * 1 hides the ring. Any other kind ends the run.
 */
package unnamed;

public final class AnimationStep implements Action {
    public final int kind;

    public final CheckMorphDrawer owner;

    public AnimationStep(CheckMorphDrawer drawer, int kind) {
        this.kind = kind;
        this.owner = drawer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.displayedChecked = this.owner.checked;
                this.owner.animateProgress(1.0F, 350L,
                        new AnimationStep(this.owner, 2));
                break;
            case 1:
                this.owner.setRingVisible(false);
                this.owner.ringShown = false;
                break;

            default:
                this.owner.isAnimating = false;
                // isAnimating is cleared first, so it stays false unless a change of checked made
                // during the run starts a new one: back to 0 over 300 ms, then a kind 0 step.
                if (this.owner.checked != this.owner.displayedChecked && this.owner.isFullyChecked()) {
                    this.owner.isAnimating = true;
                    this.owner.animateProgress(0.0F, 300L,
                            new AnimationStep(this.owner, 0));
                }
                break;
        }

        NoResult result = NoResult.INSTANCE;
        return result;
    }
}
