package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout params of a list item, as RecyclerView keeps them; subclasses add span and flex fields.
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
