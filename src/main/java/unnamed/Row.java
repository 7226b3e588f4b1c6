/*
 * Base type of all settings rows; each subclass supplies a key through getKey.
 */
package unnamed;

public abstract class Row {
    public abstract String getKey();
}
