/*
 * Static pass-throughs to ViewGroup's child drawing order lookup and its layout suppression
 * switch.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
	public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
		return viewGroup.getChildDrawingOrder(i);
	}

	public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
		viewGroup.suppressLayout(z);
	}
}
