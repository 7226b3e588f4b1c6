/*
 * Stateless base type extended by the circle and rectangle overlay shapes.
 */
package unnamed;

public abstract class OverlayShape {}
