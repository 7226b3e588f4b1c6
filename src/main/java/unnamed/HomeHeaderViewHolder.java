/*
 * Abstract home-header binding that holds the header's RecyclerView and its two TextViews, and
 * leaves the binding behaviour to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeHeaderViewHolder extends AnimationTarget {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;

    static {
        DEFAULT_FLAGS = 0;
    }

    public HomeHeaderViewHolder(BindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.list = recyclerView;
        // Argument order matters: the first TextView becomes subtitle and the second becomes
        // title.
        this.subtitle = textView;
        this.title = textView2;
    }
}
