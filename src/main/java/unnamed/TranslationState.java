/*
 * Immutable pair of a translation and a corner radius, compared and hashed by value.
 */
package unnamed;

public final class TranslationState {
    public final float translation;
    public final float cornerRadius;

    public TranslationState(float n, float n2) {
        this.translation = n;
        this.cornerRadius = n2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslationState)) {
            return false;
        }
        TranslationState other = (TranslationState) o;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, in step with
        // Float.hashCode, so equal states always hash alike.
        if (Float.compare(this.translation, other.translation) != 0) {
            return false;
        }
        if (Float.compare(this.cornerRadius, other.cornerRadius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying the first hash by 31 keeps swapped field values, such as (1, 0) and (0, 1),
        // from colliding.
        return (Float.hashCode(this.translation) * 31) + Float.hashCode(this.cornerRadius);
    }

    @Override
    public final String toString() {
        return "State(translation=" + this.translation + ", cornerRadius=" + this.cornerRadius + ')';
    }
}
