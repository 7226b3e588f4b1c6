/*
 * Read-only double range exposing its start and end bounds.
 */
package unnamed;

public interface DoubleRange extends ColorValue {
    double getStart();

    double getEnd();
}
