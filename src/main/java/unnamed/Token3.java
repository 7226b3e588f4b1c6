/*
 * Empty abstract base type for tokens such as Digit and StaticSeparator.
 */
package unnamed;

public abstract class Token3 {

    public Token3() {
    }
}
