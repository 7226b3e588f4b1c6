/*
 * Empty implementation of NoOp; NoOp.EMPTY holds the shared instance.
 */
package unnamed;

public final class NoOpImpl implements NoOp {
}
