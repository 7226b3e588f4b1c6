/*
 * Holds the constant ZERO, set to 0 in the static initializer.
 */
package unnamed;

public abstract class UnitConstants
 {
  public static final int ZERO;
  
  static {
    ZERO = 0;
    Math.pow(10.0, 6.0);
  }
}
