package unnamed;

/**
 * An action of one argument that returns a result.
 */
public interface UnaryAction {
    Object invoke(Object value);
}
