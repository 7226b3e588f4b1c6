/*
 * Orders accessibility nodes by their on-screen bounds in reading order: top edge ascending, then
 * left edge (mirrored for right-to-left), then bottom edge ascending, then right edge (mirrored
 * likewise). It returns 0 only when all four edges match. Both rectangles are scratch fields
 * overwritten on every compare, so one instance serves one sort at a time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewRectComparator implements Comparator {
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean rtl;
    public final ComponentBuilderFactory owner;

    public ViewRectComparator(boolean rtl, ComponentBuilderFactory host) {
        this.rtl = rtl;
        this.owner = host;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        this.owner.getClass();
        Rect rect = firstRect;
        AccessibilityNodeInfoCompat nodeInfoCompat = (AccessibilityNodeInfoCompat) obj;
        nodeInfoCompat.getBoundsInScreen(rect);
        Rect rect2 = secondRect;
        ((AccessibilityNodeInfoCompat) obj2).getBoundsInScreen(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i >= i2) {
            if (i > i2) {
                return 1;
            }
            int i3 = rect.left;
            int i4 = rect2.left;
            // Example with equal tops: A.left 50 against B.left 20 returns 1 (B first)
            // left-to-right, but -1 (A first) when rtl is true.
            boolean z = rtl;
            if (i3 < i4) {
                if (!z) {
                    return -1;
                }
                return 1;
            } else if (i3 > i4) {
                if (z) {
                    return -1;
                }
                return 1;
            } else {
                int i5 = rect.bottom;
                int i6 = rect2.bottom;
                if (i5 < i6) {
                    return -1;
                }
                if (i5 > i6) {
                    return 1;
                }
                int i7 = rect.right;
                int i8 = rect2.right;
                if (i7 < i8) {
                    if (!z) {
                        return -1;
                    }
                    return 1;
                } else if (i7 > i8) {
                    if (z) {
                        return -1;
                    }
                    return 1;
                } else {
                    return 0;
                }
            }
        }
        // Reached only when the first node's top is smaller, so it sorts first.
        return -1;
    }
}
