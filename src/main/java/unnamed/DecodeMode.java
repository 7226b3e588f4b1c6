/*
 * The two results that SampleSizeStrategy.decodeMode can return: MEMORY or QUALITY.
 */
package unnamed;

public enum DecodeMode {
    MEMORY,
    QUALITY;

    DecodeMode() {
    }
}
