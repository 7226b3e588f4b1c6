package unnamed;

/**
 * A binding whose close control dismisses what it shows.
 */
public interface DismissHandler {
    void dismiss();
}
