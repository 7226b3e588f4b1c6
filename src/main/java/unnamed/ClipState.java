/*
 * Constant state for ClipOutDrawable that adds the rectangle to cut out to the shape state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipState extends DrawableState {

    public final RectF clipRect;

    public ClipState(ClipState other) {
        super(other);
        // The copy shares the RectF object rather than copying its values.
        clipRect = other.clipRect;
    }

    public ClipState(ShapeAppearanceModel shapeAppearanceModel, RectF clipRect) {
        super(shapeAppearanceModel);
        this.clipRect = clipRect;
    }

    @Override
    public final Drawable newDrawable() {
        ClipOutDrawable drawable = new ClipOutDrawable(this);
        // The constructor only hands the state to the superclass, so the state field is assigned
        // here for drawShape to read.
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
