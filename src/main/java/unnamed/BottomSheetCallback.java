/*
 * Handles predictive back gestures for one of two bottom sheets. Kind 0 drives the
 * NowPlayingController's sheet and any other kind drives the QueueSheetController's, so host must
 * be of the matching class or the cast fails. When a gesture starts, the sheet's expand ratio is
 * recorded, and progress shrinks the peek scale from that value. Completing the gesture sets the
 * sheet to state 4, and cancelling it returns the sheet to state 3.
 */
package unnamed;

import androidx.activity.BackEventCompat;

public final class BottomSheetCallback extends BackCallback {
    /**
     * Expand ratio clamped to 0..1 when the gesture starts; it stays 1.0 until the first gesture.
     */
    public float lastScale;
    public final int kind;
    public final SheetCallback host;

    public BottomSheetCallback(SheetCallback sheetCallback, int i) {
        this.lastScale = 1.0f;
        this.kind = i;
        this.host = sheetCallback;
    }

    @Override
    public final void handleOnBackCancelled() {
        switch (this.kind) {
            case 0:
                ((NowPlayingController) this.host).bottomSheet.bottomSheet.getBehavior().setState(3);
                return;
            default:
                ((QueueSheetController) this.host).binding.queueSheet.getBehavior().setState(3);
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((NowPlayingController) this.host).bottomSheet.bottomSheet.getBehavior().setState(4);
                return;
            default:
                ((QueueSheetController) this.host).binding.queueSheet.getBehavior().setState(4);
                return;
        }
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        switch (this.kind) {
            case 0:
                ((NowPlayingController) this.host).bottomSheet.bottomSheet.getBehavior().setPeekScale(this.lastScale * (1.0f - backEvent.getProgress()));
                return;
            default:
                ((QueueSheetController) this.host).binding.queueSheet.getBehavior().setPeekScale(this.lastScale * (1.0f - backEvent.getProgress()));
                return;
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        switch (this.kind) {
            case 0:
                this.lastScale = MathUtils2.clamp(((NowPlayingController) this.host).bottomSheet.bottomSheet.getBehavior().getExpandRatio(), 0.0f, 1.0f);
                return;
            default:
                this.lastScale = MathUtils2.clamp(((QueueSheetController) this.host).binding.queueSheet.getBehavior().getExpandRatio(), 0.0f, 1.0f);
                return;
        }
    }
}
