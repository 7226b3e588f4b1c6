/*
 * Abstract data-binding holder for a song row that keeps the cover image, the info container, the
 * auto-hiding subtitle and the title; SongItemBindingImpl3 fills these from its binding slots.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.widget.AutoGoneTextView;

public abstract class SongItemBinding4 extends BindingBase2 {
    public static final int INDEX_NONE;
    public final ShapeableImageView image;
    public final ConstraintLayout infoContainer;
    public final AutoGoneTextView subtitle;
    public final TextView title;

    static {
        INDEX_NONE = 0;
    }

    /**
     * Subclasses pass the views in this order: image, container, subtitle, title.
     */
    public SongItemBinding4(BindingComponent bindingComponent, View view, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, AutoGoneTextView autoGoneTextView, TextView textView) {
        super(bindingComponent, view, 0);
        this.image = shapeableImageView;
        this.infoContainer = constraintLayout;
        this.subtitle = autoGoneTextView;
        this.title = textView;
    }
}
