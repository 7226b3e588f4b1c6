/*
 * Lists the body animation choices that ActionRunnable maps to window styles.
 */
package unnamed;

public enum BalloonAnimation {
  NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT;
}
