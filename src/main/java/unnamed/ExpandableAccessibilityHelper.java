package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Integer.MIN_VALUE in the host's focused or hovered id means no virtual view holds that focus.
 */
public final class ExpandableAccessibilityHelper extends AutoEqAdapter {

    public final TouchHostView host;

    public ExpandableAccessibilityHelper(TouchHostView touchHostView) {
        super(3);
        this.host = touchHostView;
    }

    /**
     * Returns a copy of the node of the given virtual view.
     */
    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.getVirtualNode(virtualViewId).node));
    }

    /**
     * Returns the node of the virtual view that holds the requested kind of focus, or null if none does.
     */
    @Override
    public final AccessibilityNodeInfoCompat findFocus(int direction) {
        int position;
        // Any direction other than accessibility focus reads the hovered id.
        if (direction == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            position = host.focusedVirtualId;
        } else {
            position = host.hoveredVirtualId;
        }

        // The sentinel gives null rather than a node for an invalid id.
        if (position == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(position);
    }

    /**
     * Performs an accessibility action on the given virtual view, or on the host view for id -1.
     *
     * @param virtualViewId The id of the virtual view.
     * @param action        The action to perform.
     * @param arguments     The action arguments.
     * @return Returns true if the action was performed.
     */
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        View view = host.hostView;
        // Id -1 means the host itself, so the action goes to the host view unchanged.
        if (virtualViewId == -1) {
            return view.performAccessibilityAction(action, arguments);
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return host.focusVirtualView(virtualViewId);
            case AccessibilityNodeInfo.ACTION_CLEAR_FOCUS:
                return host.clearFocusFor(virtualViewId);
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                AccessibilityManager accessibilityManager = host.accessibilityManager;
                // Accessibility focus is granted only while accessibility and touch exploration
                // are both enabled; otherwise it returns false.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    int previouslyFocusedId = host.focusedVirtualId;
                    // Refocusing the view that already has focus returns false and sends no
                    // events.
                    if (previouslyFocusedId == virtualViewId) {
                        return false;
                    }
                    // The old focus is cleared first, with its CLEARED event, so at most one
                    // virtual view holds focus and listeners see cleared before focused.
                    if (previouslyFocusedId != Integer.MIN_VALUE) {
                        host.focusedVirtualId = Integer.MIN_VALUE;
                        view.invalidate();
                        host.sendEventForVirtualView(previouslyFocusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    }
                    host.focusedVirtualId = virtualViewId;
                    view.invalidate();
                    host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    return true;
                }
                return false;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                // Clearing only succeeds for the view that currently holds focus; any other id
                // returns false.
                if (host.focusedVirtualId == virtualViewId) {
                    host.focusedVirtualId = Integer.MIN_VALUE;
                    view.invalidate();
                    host.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    return true;
                }
                return false;
        }
        // All other actions go to the host's own handler.
        return host.performOtherAction(virtualViewId, action, arguments);
    }

}
