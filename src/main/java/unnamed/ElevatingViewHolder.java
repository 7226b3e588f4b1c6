/*
 * Row holder for the section ordering list that lifts a row while it is being dragged.
 * onItemSelected paints the surface with a theme colour and animates translationZ up over 180 ms.
 * onItemClear removes that background and animates back down over 150 ms. onDragComplete does
 * nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvefen.music.R;

public final class ElevatingViewHolder extends ItemHolder2 implements Animatable3 {
	public final SectionOrderItemBinding binding;
	/**
	 * Both heights are converted from dp to pixels once, using the item view's display density: 0
	 * dp and 8 dp.
	 */
	public final float lowZ;
	public final float highZ;

	public ElevatingViewHolder(SectionOrderItemBinding binding) {
		super((LinearLayout)binding.root);
		this.binding = binding;
		this.lowZ = DensityUtils.dpToPx(0.f, super.itemView.getContext());
		this.highZ = DensityUtils.dpToPx(8.f, super.itemView.getContext());
	}

	@Override
	public final void onDragComplete() {
	}

	@Override
	public final void onItemClear() {
		((LinearLayout)this.binding.surface).setBackground(null);
		// The animation always starts from highZ, so a clear that arrives mid-lift jumps to the
		// full height first.
		ObjectAnimator.ofFloat(super.itemView, "translationZ", new float[]{this.highZ, this.lowZ}).setDuration(150).start();
	}

	@Override
	public final void onItemSelected() {
		View content = (LinearLayout)this.binding.surface;
		Context context = super.itemView.getContext();
		TypedValue outTypedValue = new TypedValue();
		// Passing true resolves attribute references, so data holds the final value used as the
		// background colour.
		context.getTheme().resolveAttribute(R.attr.i4, outTypedValue, true);
		content.setBackgroundColor(outTypedValue.data);
		ObjectAnimator.ofFloat(super.itemView, "translationZ", new float[]{this.lowZ, this.highZ}).setDuration(180).start();
	}
}
