/*
 * Describes a shape's four corners, each a treatment plus a size, and its four edges, and can read
 * them from theme styles or view attributes. Style loading resolves a shared corner family and
 * size first, lets each corner override them, and returns a ShapeAppearanceBuilder. copy and
 * transformCornerSizes go through a builder to a new model and leave this one untouched.
 * isRoundRect checks, for a given rectangle, that the edges are plain, the corners are
 * CornerTreatmentSet and all four sizes are equal.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class ShapeAppearanceModel {
    public static final RelativeCornerSize HALF_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public MultiTypeCodec bottomEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public MultiTypeCodec leftEdge;
    public MultiTypeCodec rightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public MultiTypeCodec topEdge;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;

    /**
     * These are the same defaults as ShapeAppearanceBuilder's no-argument constructor.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new CornerTreatmentSet();
        this.topRightCorner = new CornerTreatmentSet();
        this.bottomRightCorner = new CornerTreatmentSet();
        this.bottomLeftCorner = new CornerTreatmentSet();
        this.topLeftCornerSize = new FixedDimension(0.0f);
        this.topRightCornerSize = new FixedDimension(0.0f);
        this.bottomRightCornerSize = new FixedDimension(0.0f);
        this.bottomLeftCornerSize = new FixedDimension(0.0f);
        this.topEdge = new MultiTypeCodec(0);
        this.rightEdge = new MultiTypeCodec(0);
        this.bottomEdge = new MultiTypeCodec(0);
        this.leftEdge = new MultiTypeCodec(0);
    }

    // Leaves every field unset; callers fill them all in.
    public ShapeAppearanceModel(int i) {
    }

    /**
     * Shorthand for fromStyleWithDefault with a zero absolute size, so any corner the style leaves
     * unsized gets size 0.
     */
    public static ShapeAppearanceBuilder fromStyle(Context context, int i, int i2) {
        return fromStyleWithDefault(context, i, i2, new FixedDimension(0));
    }

    /**
     * Applies overlay style i2, when it is non-zero, on top of theme i, then reads the corner
     * attributes. Each corner's family falls back to the shared family at index 0, and each
     * corner's size falls back to the shared size at index 5, which in turn falls back to
     * cornerSize.
     */
    public static ShapeAppearanceBuilder fromStyleWithDefault(Context context, int i, int i2, CornerSize cornerSize) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            // Passing force=true lets the overlay replace values that the base style already set.
            contextThemeWrapper.getTheme().applyStyle(i2, true);
        }
        // The typed array is recycled in the finally block even if a read throws.
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(AttrIdsG.ids43);
        try {
            // The shared corner family is 0 when absent and serves as the default for all four
            // corners.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            // Indexes follow the order of AttrIdsG.ids43: 3 top-left, 4 top-right, 2
            // bottom-right, 1 bottom-left. Reordering that array breaks these reads.
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            // The shared size comes from index 5 or the given default. For example, a style that
            // sets only index 5 to 8dp gives all four corners 8dp in pixels, while also setting
            // index 8 overrides the top-left corner alone.
            CornerSize cornerSize2 = getCornerSize(obtainStyledAttributes, 5, cornerSize);
            CornerSize cornerSize3 = getCornerSize(obtainStyledAttributes, 8, cornerSize2);
            CornerSize cornerSize4 = getCornerSize(obtainStyledAttributes, 9, cornerSize2);
            CornerSize cornerSize5 = getCornerSize(obtainStyledAttributes, 7, cornerSize2);
            CornerSize cornerSize6 = getCornerSize(obtainStyledAttributes, 6, cornerSize2);
            // Starts from a builder with defaults so that its edges stay MultiTypeCodec(0).
            ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder();
            shapeAppearanceBuilder.topLeftCorner = BindingAdapters.cornerTreatmentFor(i4);
            shapeAppearanceBuilder.topLeftCornerSize = cornerSize3;
            shapeAppearanceBuilder.topRightCorner = BindingAdapters.cornerTreatmentFor(i5);
            shapeAppearanceBuilder.topRightCornerSize = cornerSize4;
            shapeAppearanceBuilder.bottomRightCorner = BindingAdapters.cornerTreatmentFor(i6);
            shapeAppearanceBuilder.bottomRightCornerSize = cornerSize5;
            shapeAppearanceBuilder.bottomLeftCorner = BindingAdapters.cornerTreatmentFor(i7);
            shapeAppearanceBuilder.bottomLeftCornerSize = cornerSize6;
            return shapeAppearanceBuilder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Reads two style references at indexes 0 and 1 of ids33 from the view's attributes, using
     * default attribute i and default style i2, and passes them on as base theme and overlay. An
     * absent reference reads as 0, and an overlay of 0 is skipped.
     */
    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        FixedDimension fixedDimension = new FixedDimension(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrIdsG.ids33, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before the style read, because only the two resource ids are needed from it.
        obtainStyledAttributes.recycle();
        return fromStyleWithDefault(context, resourceId, resourceId2, fixedDimension);
    }

    /**
     * Only a dimension (TypedValue type 5) or a fraction (type 6) creates a new size; a missing
     * index or any other type returns the fallback unchanged.
     */
    public static CornerSize getCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                // Dimensions are converted to whole pixels with the resources' current display
                // metrics.
                return new FixedDimension(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                // Base and parent base are both 1, so a fraction of 50% becomes 0.5.
                return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return cornerSize;
    }

    public final boolean hasRoundedCorners() {
        // True only when all four corners are CornerTreatmentSet instances, subclasses included.
        return (this.topRightCorner instanceof CornerTreatmentSet) && (this.topLeftCorner instanceof CornerTreatmentSet) && (this.bottomRightCorner instanceof CornerTreatmentSet) && (this.bottomLeftCorner instanceof CornerTreatmentSet);
    }

    public final boolean isRoundRect(RectF rect) {
        // Uses exact class checks, so a subclass of MultiTypeCodec on any edge makes the result
        // false.
        boolean z = (this.leftEdge.getClass().equals(MultiTypeCodec.class) && this.rightEdge.getClass().equals(MultiTypeCodec.class) && this.topEdge.getClass().equals(MultiTypeCodec.class) && this.bottomEdge.getClass().equals(MultiTypeCodec.class)) ? true : false;
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rect);
        // Each size is resolved against rect and compared with exact float equality: fixed sizes
        // of 8 on all corners pass, while 8 on three corners and 8.0001 on the fourth do not.
        boolean z2 = this.topRightCornerSize.getCornerSize(rect) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(rect) == topLeftSize && this.bottomRightCornerSize.getCornerSize(rect) == topLeftSize;
        return z && z2 && hasRoundedCorners();
    }

    public final ShapeAppearanceBuilder copy() {
        // Uses the field-less builder because every field is assigned below; the builder then
        // shares this model's references.
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceBuilder.topEdge = this.topEdge;
        shapeAppearanceBuilder.rightEdge = this.rightEdge;
        shapeAppearanceBuilder.bottomEdge = this.bottomEdge;
        shapeAppearanceBuilder.leftEdge = this.leftEdge;
        return shapeAppearanceBuilder;
    }

    public final ShapeAppearanceModel transformCornerSizes(CornerSizeOperator cornerSizeOperator) {
        // Treatments and edges carry over unchanged; each of the four sizes goes through the
        // operator exactly once.
        ShapeAppearanceBuilder copy = copy();
        copy.topLeftCornerSize = cornerSizeOperator.apply2(this.topLeftCornerSize);
        copy.topRightCornerSize = cornerSizeOperator.apply2(this.topRightCornerSize);
        copy.bottomLeftCornerSize = cornerSizeOperator.apply2(this.bottomLeftCornerSize);
        copy.bottomRightCornerSize = cornerSizeOperator.apply2(this.bottomRightCornerSize);
        // Returns a new model and leaves this one unchanged.
        return copy.build();
    }

    @Override
    public final String toString() {
        // Lists the sizes clockwise, starting from the top-left corner.
        return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
    }
}
