/*
 * Layout helpers: a shared full-size MarginLayoutParams with zero margins, and a depth-first
 * search that reports whether any ViewGroup in a view's subtree is in the middle of a
 * LayoutTransition change.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {

    public static final ViewGroup.MarginLayoutParams zeroMargins =
            new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);

    static {
        zeroMargins.setMargins(0, 0, 0, 0);
    }
    
    /**
     * The search stops at the first changing transition it finds. A view that is not a ViewGroup,
     * or a tree with no changing transition, gives false.
     */
    public static boolean hasLayoutTransitionInProgress(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int x = 0; x < childCount; x++) {
                if (hasLayoutTransitionInProgress(viewGroup.getChildAt(x))) {
                    return true;
                }
            }
        }
        return false;
    }

}
