/*
 * Holds one AutoEq picker row: it keeps the binding and adapter, routes root clicks to
 * ClickHandler4 case 0, which selects whatever entry this holder carries, and styles the container
 * and label once, when the holder is created.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.autoeq.AutoEqEntry;

public final class AutoEqViewHolder extends u43eu338 {

    public final AutoEqAdapter adapter;
    public final Drawable background;
    /**
     * Null until assigned; clicks made while it is null do nothing.
     */
    public AutoEqEntry entry;
    public final AutoEqItemBinding binding;

    public AutoEqViewHolder(AutoEqItemBinding binding, AutoEqAdapter adapter) {
        super((ConstraintLayout) binding.root);
        View view = (ConstraintLayout) binding.root;
        this.binding = binding;
        this.adapter = adapter;

        Drawable drawable = view.getContext().getDrawable(R.drawable.h9);
        this.background = drawable != null ? drawable.mutate() : null;

        view.setOnClickListener(new ClickHandler4(0, this));
        ((ConstraintLayout) binding.container).setBackground(this.background);

        TextView targetView = (TextView) binding.label;
        Drawable mutateDrawable = targetView.getBackground().mutate();
        // Alpha 26 out of 255 is about 10% opacity; the mutate call above keeps this change off
        // other drawables loaded from the same resource.
        mutateDrawable.setAlpha(26);
        targetView.setBackground(mutateDrawable);
    }
}
