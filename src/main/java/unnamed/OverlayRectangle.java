/*
 * Rectangle overlay shape with no state, exposed through a shared INSTANCE.
 */
package unnamed;

public final class OverlayRectangle extends OverlayShape {
  public static final OverlayRectangle INSTANCE = new OverlayRectangle();
}
