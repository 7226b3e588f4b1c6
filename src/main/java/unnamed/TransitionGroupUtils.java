/*
 * Wraps ViewGroup.isTransitionGroup; loading the class also initializes the shared
 * InsetsCompatFactory instance.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionGroupUtils {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		InsetsCompatFactory.INSTANCE.initialize();
	}

	public static boolean isTransitionGroup(ViewGroup viewGroup) {
		return viewGroup.isTransitionGroup();
	}
}
