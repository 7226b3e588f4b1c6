/*
 * Interface exposing one shared ClockSource instance, created once when the interface initializes.
 */
package unnamed;

public interface SharedConstants {
  ClockSource defaultInstance = new ClockSource();
}
