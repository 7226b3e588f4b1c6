/*
 * Looks up each of the row's child views once by id when the binding is built, so an adapter can
 * bind a reused row through plain fields; inflate makes a new row from the section_order_item
 * layout, and getRoot returns that same root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.R;

/**
 * Holds the views of one row of the home sections' order list (ReorderableAdapter): its number,
 * icon, title, the lock shown on a locked section and the drag handle.
 */
public final class SectionOrderItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout surface;
    public final FrameLayout clickArea;
    public final TextView title;
    public final TextView number;
    public final ImageView icon;
    public final ImageView lock;
    public final ImageView handle;

    public SectionOrderItemBinding(View root) {
        // The row's root must itself be a LinearLayout, or this cast throws a ClassCastException.
        this.root = (LinearLayout) root;
        this.surface = root.findViewById(R.id.surface);
        this.clickArea = root.findViewById(R.id.click_area);
        this.title = root.findViewById(R.id.title);
        this.number = root.findViewById(R.id.number);
        this.icon = root.findViewById(R.id.icon);
        this.lock = root.findViewById(R.id.lock);
        this.handle = root.findViewById(R.id.handle);
    }

    public static SectionOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies the layout parameters and the new row
        // stays unattached.
        return new SectionOrderItemBinding(inflater.inflate(R.layout.section_order_item, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
