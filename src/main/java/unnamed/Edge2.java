/*
 * Shape feature made of cubic curves alone. transformed returns a new Edge2 whose cubics are each
 * mapped through the transform in list order.
 */
package unnamed;

import java.util.List;

public final class Edge2 extends ShapeFeature
{
    public Edge2(final List list) {
        super(list);
    }
    
    @Override
    public final ShapeFeature transformed(final MixedTypeHolder mixedTypeHolder) {
        final CubicList cubicList = DensityUtils.newCubicList();
        final List cubics = this.cubics;
        for (int size = cubics.size(), i = 0; i < size; ++i) {
            cubicList.add(((CubicCurve)cubics.get(i)).transformBy(mixedTypeHolder));
        }
        final CubicList cubicList2 = DensityUtils.toCubicList(cubicList);
        KotlinHelpers.checkNotNullParameter(cubicList2, "cubics");
        return new Edge2(cubicList2);
    }
    
    @Override
    public final String toString() {
        return "Edge";
    }
}
