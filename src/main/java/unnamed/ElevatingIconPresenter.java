package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import com.pelvefen.music.R;

/**
 * Row holder that raises the item on the Z axis when picked up and lowers it when released.
 */
public class ElevatingIconPresenter extends SongItemHolder implements Animatable3 {
    public final float elevation;

    public ElevatingIconPresenter(TrackItemBinding trackItemBinding, boolean enabled) {
        super(trackItemBinding, true, enabled);
        // Target translationZ for onItemSelected, read once from a dimension resource.
        this.elevation = this.itemView.getResources().getDimension(R.dimen.y_);
        Drawable drawable = trackItemBinding.view.getContext().getDrawable(R.drawable.na);
        // 0 is View.VISIBLE, so the icon is always shown for this holder.
        trackItemBinding.dragHandle.setVisibility(0);
        trackItemBinding.dragHandle.setImageDrawable(drawable);
    }

    @Override
    public final void onItemClear() {
        // Only the end value is given, so a hide that interrupts a show starts from the current Z.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.itemView, "translationZ", 0.0f);
        ofFloat.setDuration(150L);
        ofFloat.addListener(new AnimatorEndListener2(3, this));
        ofFloat.start();
    }

    @Override
    public final void onItemSelected() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.itemView, "translationZ", 0.0f, this.elevation);
        ofFloat.setDuration(200L);
        ofFloat.start();
    }

    @Override
    public final void onDragComplete() {
        ((TrackItemBinding) this.binding).background.jumpDrawablesToCurrentState();
    }
}
