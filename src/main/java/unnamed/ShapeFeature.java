/*
 * Base for shape parts held as a non-null list of cubic curves; each subclass returns a
 * transformed copy.
 */
package unnamed;

import java.util.List;

public abstract class ShapeFeature
{
    public final List cubics;
    
    public ShapeFeature(final List cubics) {
        KotlinHelpers.checkNotNullParameter(cubics, "cubics");
        this.cubics = cubics;
    }
    
    public abstract ShapeFeature transformed(final MixedTypeHolder transform);
}
