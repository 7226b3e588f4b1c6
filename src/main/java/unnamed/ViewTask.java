package unnamed;

/**
 * A task posted to a view, chosen by kind. Kind 2: the cover palette is in place, so the
 * CoverPaletteTextureView fades its cover in and reports the backdrop luminance.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object view;

    public ViewTask(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                CoverPaletteTextureView.onBackdropApplied((CoverPaletteTextureView) this.view);
                return;
            default:
                throw new IllegalStateException("Unknown view task " + this.kind);
        }
    }
}
