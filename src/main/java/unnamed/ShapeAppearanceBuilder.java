/*
 * Collects the four corner treatments, four corner sizes and four edges of a shape, then hands
 * them to a new ShapeAppearanceModel. The no-argument constructor starts from the same defaults as
 * ShapeAppearanceModel: CornerTreatmentSet corners, zero FixedDimension sizes and
 * MultiTypeCodec(0) edges. Callers overwrite fields directly or through setAllCornerSizes, and
 * build then copies the references out.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public final class ShapeAppearanceBuilder {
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
     * Every field starts non-null, so build works without any further assignment.
     */
    public ShapeAppearanceBuilder() {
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

    /**
     * Uses the field-less model constructor and assigns every field, so the model shares the
     * builder's objects rather than copies of them; building twice gives two models holding the
     * same instances.
     */
    public final ShapeAppearanceModel build() {
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceModel.topEdge = this.topEdge;
        shapeAppearanceModel.rightEdge = this.rightEdge;
        shapeAppearanceModel.bottomEdge = this.bottomEdge;
        shapeAppearanceModel.leftEdge = this.leftEdge;
        return shapeAppearanceModel;
    }

    /**
     * Replaces all four sizes with new, equal absolute sizes; corner treatments and edges are left
     * unchanged.
     */
    public final void setAllCornerSizes(float f) {
        this.topLeftCornerSize = new FixedDimension(f);
        this.topRightCornerSize = new FixedDimension(f);
        this.bottomRightCornerSize = new FixedDimension(f);
        this.bottomLeftCornerSize = new FixedDimension(f);
    }

    // Leaves every field unset; callers fill them all in.
    public ShapeAppearanceBuilder(int i) {
    }
}
