package unnamed;

/**
 * Creates a new object on each call.
 */
public interface ObjectFactory {
    Object create();
}
