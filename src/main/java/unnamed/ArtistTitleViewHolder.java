package unnamed;

import com.pelvefen.music.models.Artist;

/**
 * A title row for Artist items.
 */
public final class ArtistTitleViewHolder extends AbstractItemViewHolder {
    public static final ShapeSpec SHAPE;

    public ArtistTitleViewHolder(BindingBase2 viewDataBinding, CornerStyle cornerStyle) {
        super(viewDataBinding, cornerStyle);
    }

    /**
     * getTitle and bind both use getActualName, so the title string and the shown text always
     * match.
     */
    @Override
    public final String getTitle(Object obj) {
        return ((Artist) obj).getActualName();
    }

    @Override
    public final void bind(Object obj) {
        Artist artist = (Artist) obj;
        this.title.setText(artist.getActualName());
    }

    static {
        MultiTypeCodec multiTypeCodec = new MultiTypeCodec(0);
        MultiTypeCodec multiTypeCodec2 = new MultiTypeCodec(0);
        MultiTypeCodec multiTypeCodec3 = new MultiTypeCodec(0);
        MultiTypeCodec multiTypeCodec4 = new MultiTypeCodec(0);
        CornerTreatmentSet cornerTreatmentSet = new CornerTreatmentSet();
        RelativeSize relativeCornerSize = new RelativeSize(0.5f);
        ShapeSpec shapeSpec = new ShapeSpec(0);
        shapeSpec.topLeftCorner = cornerTreatmentSet;
        shapeSpec.topRightCorner = cornerTreatmentSet;
        shapeSpec.bottomRightCorner = cornerTreatmentSet;
        shapeSpec.bottomLeftCorner = cornerTreatmentSet;
        shapeSpec.topLeftCornerSize = relativeCornerSize;
        shapeSpec.topRightCornerSize = relativeCornerSize;
        shapeSpec.bottomRightCornerSize = relativeCornerSize;
        shapeSpec.bottomLeftCornerSize = relativeCornerSize;
        shapeSpec.topEdge = multiTypeCodec;
        shapeSpec.rightEdge = multiTypeCodec2;
        shapeSpec.bottomEdge = multiTypeCodec3;
        shapeSpec.leftEdge = multiTypeCodec4;
        SHAPE = shapeSpec;
    }
}
