/*
 * Immutable value holder for five float coefficients, set once in the constructor and exposed as
 * public final fields with no validation.
 */
package unnamed;

public final class BiquadCoefficients {
  public final float b0;
  public final float b1;
  public final float b2;
  public final float a1;
  public final float a2;

  public BiquadCoefficients(float b0, float b1, float b2, float a1, float a2) {
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.a1 = a1;
    this.a2 = a2;
  }
}
