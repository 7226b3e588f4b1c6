/*
 * Immutable holder that pairs a start and an end ColorValue with the ShadeDirection between them;
 * it has no behavior of its own.
 */
package unnamed;

public final class ColorTransition {
   public final ColorValue from;
   public final ColorValue to;
   public final ShadeDirection direction;

   public ColorTransition(ColorValue from, ColorValue to, ShadeDirection direction) {
      this.from = from;
      this.to = to;
      this.direction = direction;
   }
}
