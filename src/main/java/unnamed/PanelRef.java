/*
 * Wraps one final reference to a SheetSnackbarHelper, set at construction.
 */
package unnamed;

public final class PanelRef {
    public final SheetSnackbarHelper panel;

    public PanelRef(final SheetSnackbarHelper snackbarHelper) {
        this.panel = snackbarHelper;
    }
}
