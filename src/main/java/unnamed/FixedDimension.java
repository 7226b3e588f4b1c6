package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * A corner size of a fixed number of pixels, whatever the bounds.
 */
public final class FixedDimension implements CornerSize {
    public final float value;

    public FixedDimension(float value) {
        this.value = value;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value + "px";
    }
}
