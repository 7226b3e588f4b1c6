/*
 * Names two easing curves, exponential and linear, as a choice.
 */
package unnamed;

public enum EasingType {
    EXPONENTIAL,
    LINEAR
}
