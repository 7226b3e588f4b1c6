package unnamed;

/** An action TaskRunnable2 kind 15 performs when posted (no file creates that kind yet). */
public interface PostedAction {
    void perform();
}
