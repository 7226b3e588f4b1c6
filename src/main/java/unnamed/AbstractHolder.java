/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractHolder {
    public AbstractHolder() {
    }
}
