/*
 * Exposes an ImageView's image matrix as an android.util.Property, so it can be read and written
 * by property.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property
{
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty()
    {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override public final Object get(Object ref)
    {
        // Copies the view's matrix into the one reused field, so every get returns the same object
        // and each call overwrites what the last returned.
        this.matrix.set(((ImageView)ref).getImageMatrix());
        return this.matrix;
    }

    @Override public final void set(Object ref, Object valueObj)
    {
        ((ImageView)ref).setImageMatrix((Matrix)valueObj);
    }
}
