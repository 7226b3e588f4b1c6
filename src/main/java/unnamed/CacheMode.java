/*
 * Three cache modes a caller can choose from: SOURCE, TRANSFORMED or NONE.
 */
package unnamed;

public enum CacheMode {
    SOURCE,
    TRANSFORMED,
    NONE
}
