/*
 * Shape feature for a corner: its cubic curves plus a vertex and a center point, each packed into
 * a long, and whether the corner is convex. transformed builds a new Corner by passing every cubic
 * and both points through the same transform, keeping convex as it was. toString unpacks the two
 * points for display.
 */
package unnamed;

import java.util.List;

public final class Corner extends ShapeFeature
{
    public final long vertex;
    public final long center;
    public final boolean convex;
    
    public Corner(final List cubics, final long vertex, final long center, final boolean convex) {
        super(cubics);
        this.vertex = vertex;
        this.center = center;
        this.convex = convex;
    }
    
    @Override
    public final ShapeFeature transformed(final MixedTypeHolder mixedTypeHolder) {
        final CubicList cubicList = DensityUtils.newCubicList();
        final List cubics = this.cubics;
        for (int size = cubics.size(), i = 0; i < size; ++i) {
            cubicList.add(((CubicCurve)cubics.get(i)).transformBy(mixedTypeHolder));
        }
        final CubicList cubicList2 = DensityUtils.toCubicList(cubicList);
        // Vertex and center are packed pairs, so they go through transformPacked, while the curves
        // use transformBy.
        final long transformedVertex = BindingAdapters.transformPacked(this.vertex, mixedTypeHolder);
        final long transformedCenter = BindingAdapters.transformPacked(this.center, mixedTypeHolder);
        return new Corner(cubicList2, transformedVertex, transformedCenter, this.convex);
    }
    
    @Override
    public final String toString() {
        final long vertex = this.vertex;
        final StringBuilder sb = new StringBuilder();
        sb.append("Corner: vertex=");
        sb.append(PackedFloatPair.toPairString(vertex));
        sb.append(", center=");
        sb.append(PackedFloatPair.toPairString(this.center));
        sb.append(", convex=");
        sb.append(this.convex);
        return sb.toString();
    }
}
