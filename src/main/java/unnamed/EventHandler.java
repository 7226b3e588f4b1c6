package unnamed;

/** A handler of one value, such as a picker's or a request's result. */
public interface EventHandler {
    void accept(Object obj);
}
