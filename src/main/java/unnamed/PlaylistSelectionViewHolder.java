/*
 * List item holder that draws a tinted selection highlight and a pill-shaped container over a
 * popup binding. The constructor installs both backgrounds once. setSelected then only changes the
 * highlight's alpha, swaps the frame background and shows or hides the icon, so it can be called
 * again and again on a recycled holder.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

public final class PlaylistSelectionViewHolder extends ItemHolder2 {
    public final TimestampPopup popup;
    public final GradientDrawable selectionBackground;

    public PlaylistSelectionViewHolder(TimestampPopup popup) {
        super((ConstraintLayout) popup.root);
        this.popup = popup;
        View itemView = (ConstraintLayout) popup.root;
        int primaryColor = u456u593.resolveThemeColor(itemView, R.attr.colorPrimary);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setColor(primaryColor);
        // Alpha 0 keeps the primary-colour highlight invisible until setSelected(true) raises it.
        drawable.setAlpha(0);
        this.selectionBackground = drawable;
        itemView.setBackground(this.selectionBackground);
        LinearLayout linearLayout = (LinearLayout) popup.container;
        int color = u456u593.resolveThemeColor(itemView, R.attr.ie);
        GradientDrawable pillDrawable = new GradientDrawable();
        pillDrawable.setShape(0);
        // A 999dp radius is larger than half of any normal row height, which gives the container
        // fully rounded ends.
        pillDrawable.setCornerRadius(DensityUtils.dpToPx(999.0f, itemView.getContext()));
        pillDrawable.setColor(color);
        // 31 of 255 is roughly 12% opacity, a faint tint of the resolved theme colour.
        pillDrawable.setAlpha(31);
        linearLayout.setBackground(pillDrawable);
    }

    public final void setSelected(boolean isSelected) {
        // 36 of 255 is about 14% opacity. The drawable is the same instance installed as the item
        // background, so changing its alpha repaints the row with no new setBackground call.
        int alpha = isSelected ? 36 : 0;
        this.selectionBackground.setAlpha(alpha);
        ((FrameLayout) this.popup.frame).setBackgroundResource(isSelected ? R.drawable.gv : R.drawable.gw);
        ((ImageView) this.popup.icon).setVisibility(isSelected ? 0 : 8);
    }
}
