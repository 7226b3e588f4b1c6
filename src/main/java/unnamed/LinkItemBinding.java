/*
 * Abstract data-binding holder for a link row that keeps the title, the auto-hiding subtitle and
 * the link view, which LinkItemBindingImpl finds in the inflated layout and passes up in that
 * order.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.widget.AutoGoneTextView;

public abstract class LinkItemBinding extends BindingBase2 {
    public static final int INDEX_NONE;
    public final TextView title;
    public final AutoGoneTextView subtitle;
    public final TextView link;

    static {
        INDEX_NONE = 0;
    }

    public LinkItemBinding(BindingComponent bindingComponent, View view, TextView textView, AutoGoneTextView autoGoneTextView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.title = textView;
        this.subtitle = autoGoneTextView;
        this.link = textView2;
    }
}
