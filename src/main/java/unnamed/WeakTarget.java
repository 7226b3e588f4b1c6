package unnamed;

/** A bar that SnackbarManager shows and dismisses; the manager holds it weakly. */
public interface WeakTarget {
    void show();

    void dismiss(int event);
}
