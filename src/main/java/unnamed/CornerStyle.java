/*
 * Ring shape for SelectionRing: a rectangle with 19 dp rounded corners, or an oval.
 */
package unnamed;

public enum CornerStyle {
  ROUNDED_19,
  CIRCULAR;
}
