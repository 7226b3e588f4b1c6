/*
 * Abstract binding for a card layout that keeps the card view, its frame container, two image
 * views and a title text view as final fields. A subclass such as PreviewCardBinding looks the
 * views up and hands them to the constructor, which stores them without checks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends BindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    public final MaterialCardView card;
    public final FrameLayout container;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView titleView;

    public BaseCardBinding(EmptyMarker5 emptyMarker, View view, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, FrameLayout frameLayout, TextView textView) {
        super(emptyMarker, view, 0);
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.card = materialCardView;
        this.container = frameLayout;
        this.titleView = textView;
    }
}
