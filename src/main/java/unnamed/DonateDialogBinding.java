/*
 * Inflates the donate sheet's layout, or wraps a view already inflated from it, and builds the
 * content binding from its donate_content child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.R;

/** The donate sheet (layout donate_dialog): its root and the content inside it. */
public final class DonateDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final DonateContentBinding content;

    public DonateDialogBinding(View root) {
        this.root = (FrameLayout) root;
        // The content binding is built here, so it exists as soon as this one does.
        this.content = new DonateContentBinding(root.findViewById(R.id.donate_content));
    }

    public static DonateDialogBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the container only supplies layout parameters, and the caller
        // adds the returned root itself.
        return new DonateDialogBinding(inflater.inflate(R.layout.donate_dialog, container, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
