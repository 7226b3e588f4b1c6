/*
 * Builds the blacklist dialog's view tree with inflate, then the constructor looks up each child
 * by id once, so callers reach the count, empty text, list and buttons through fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.R;

/**
 * Holds the views of the blacklist dialog's body: the folder count, the empty text, the list and
 * its add, clear and close buttons.
 */
public final class BlacklistBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView count;
    public final TextView emptyView;
    public final FrameLayout listContainer;
    public final RecyclerView recyclerView;
    public final Button addButton;
    public final Button clearButton;
    public final Button closeButton;

    /**
     * The root must be a LinearLayout or the cast throws; an id missing from the layout leaves its
     * field null instead of failing here.
     */
    public BlacklistBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.count = root.findViewById(R.id.count);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.listContainer = root.findViewById(R.id.list_container);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.addButton = root.findViewById(R.id.add_button);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static BlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, parent only supplies layout params, so the caller must add getRoot() to a
        // container itself.
        return new BlacklistBinding(inflater.inflate(R.layout.blacklist_dialog, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
