/*
 * Base for actions: subclasses must implement execute, and onStart does nothing unless it is
 * overridden.
 */
package unnamed;

public abstract class ActionBase {
	public void onStart() {
	}

	public abstract void execute();
}
