package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.widget.ExpandableTextView;
import com.pelvefen.music.widget.MaxSizeTextView;

/**
 * Binding of the artist screen's footer (layout d7): its title, the expandable description and the
 * description's text, whose links are clickable. ExpandableItemBinding maps the views.
 */
public abstract class ExpandableItemBase extends BindingBase2 {
    public final TextView linkView;
    public final ExpandableTextView descriptionView;
    public final MaxSizeTextView titleView;

    public ExpandableItemBase(Object bindingComponent, View root, TextView linkView, ExpandableTextView descriptionView, MaxSizeTextView titleView) {
        super(bindingComponent, root, 0);
        this.linkView = linkView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
