package unnamed;

/**
 * Something that redraws itself from its current state when asked (DeferredTask kind 14 posts the
 * call). No file creates that kind yet: its owner's class is lost, so this names only the call.
 */
public interface Refreshable {
    void refresh();
}
