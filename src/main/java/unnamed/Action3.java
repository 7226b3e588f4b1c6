/*
 * Single-method callback that runs one action with no arguments and no result.
 */
package unnamed;

public interface Action3 {
	public abstract void perform();
}
