/*
 * Represents one row of a reorderable section list and gives drag feedback. When the row is picked
 * up, its surface gets a theme color and the row rises from 0 dp to 8 dp of translationZ over 180
 * ms. When it is released, the background is removed and the row settles back. Nothing happens on
 * drag completion.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.pelvefen.music.R;

public final class DraggableViewHolder extends ItemHolder2 implements Animatable3 {
    public final SectionOrderItemBinding binding;
    /**
     * Both elevation endpoints are converted to pixels from the item view's context. Field
     * initializers run after the super constructor has set itemView, so the context is available
     * here.
     */
    public final float zFlat = DensityUtils.dpToPx(0.0f, itemView.getContext());
    public final float zRaised = DensityUtils.dpToPx(8.0f, itemView.getContext());

    public DraggableViewHolder(SectionOrderItemBinding autoEqItemBinding) {
        super((LinearLayout) autoEqItemBinding.root);
        this.binding = autoEqItemBinding;
    }

    @Override
    public final void onItemSelected() {
        LinearLayout linearLayout = (LinearLayout) this.binding.surface;
        Context context = this.itemView.getContext();
        TypedValue typedValue = new TypedValue();
        // Because resolveRefs is true, attribute references are followed, so typedValue.data holds
        // the final color and not a reference.
        context.getTheme().resolveAttribute(R.attr.i4, typedValue, true);
        linearLayout.setBackgroundColor(typedValue.data);
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.itemView, "translationZ", this.zFlat, this.zRaised).setDuration(180L);
        duration.start();
    }

    @Override
    public final void onDragComplete() {
    }

    @Override
    public final void onItemClear() {
        ((LinearLayout) this.binding.surface).setBackground(null);
        // The reverse of onItemSelected: it goes from raised back to flat, a little faster at 150 ms.
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.itemView, "translationZ", this.zRaised, this.zFlat).setDuration(150L);
        duration.start();
    }
}
