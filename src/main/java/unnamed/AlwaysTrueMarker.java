/*
 * A ValueMarker that is never empty and always valid; self returns this same instance.
 */
package unnamed;

public final class AlwaysTrueMarker extends MarkerBase implements ValueMarker
{
    @Override
    public final AlwaysTrueMarker self() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
