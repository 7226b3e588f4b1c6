// Replacement for androidx.viewbinding.ViewBinding (the view binding runtime is not served):
// a binding hands out the root view of the layout it holds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
