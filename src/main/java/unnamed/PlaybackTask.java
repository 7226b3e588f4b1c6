package unnamed;

/** A task TaskRunnable2 kind 7 runs when posted (no file creates that kind yet). */
public interface PlaybackTask {
    void execute();
}
