/*
 * Marker interface that exposes one shared empty implementation as EMPTY.
 */
package unnamed;

public interface NoOp {
    public static final NoOpImpl EMPTY = new NoOpImpl();
}
