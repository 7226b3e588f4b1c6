/*
 * Row holder that shows an artist by its actual name, plus one shared shape model with straight
 * edges and fully rounded corners. Both getTitle and bind cast the item to Artist, so any other
 * item type fails with ClassCastException.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.pelvefen.music.models.Artist;

public final class ArtistTitleViewHolder extends AbstractItemViewHolder {
    /**
     * Built once in the static block and shared by every holder. A relative corner size of 0.5
     * makes each radius half the shorter side of the bounds, so a square view renders as a circle
     * and a wider one as a pill.
     */
    public static final ShapeAppearanceModel circularShape;

    public ArtistTitleViewHolder(BindingBase2 viewDataBinding, CornerStyle cornerStyle) {
        super(viewDataBinding, cornerStyle);
    }

    /**
     * Returns the same text that bind puts in the title view, so the two stay in step.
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
        EdgeTreatment multiTypeCodec = new EdgeTreatment();
        EdgeTreatment multiTypeCodec2 = new EdgeTreatment();
        EdgeTreatment multiTypeCodec3 = new EdgeTreatment();
        EdgeTreatment multiTypeCodec4 = new EdgeTreatment();
        RoundedCornerTreatment cornerTreatmentSet = new RoundedCornerTreatment();
        RelativeCornerSize relativeCornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceModel.Builder shapeSpec = ShapeAppearanceModel.builder();
        shapeSpec.setTopLeftCorner(cornerTreatmentSet);
        shapeSpec.setTopRightCorner(cornerTreatmentSet);
        shapeSpec.setBottomRightCorner(cornerTreatmentSet);
        shapeSpec.setBottomLeftCorner(cornerTreatmentSet);
        shapeSpec.setTopLeftCornerSize(relativeCornerSize);
        shapeSpec.setTopRightCornerSize(relativeCornerSize);
        shapeSpec.setBottomRightCornerSize(relativeCornerSize);
        shapeSpec.setBottomLeftCornerSize(relativeCornerSize);
        shapeSpec.setTopEdge(multiTypeCodec);
        shapeSpec.setRightEdge(multiTypeCodec2);
        shapeSpec.setBottomEdge(multiTypeCodec3);
        shapeSpec.setLeftEdge(multiTypeCodec4);
        circularShape = shapeSpec.build();
    }
}
