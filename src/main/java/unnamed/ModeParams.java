/*
 * Wraps one mode id as a value object: equals, hashCode and toString all derive from modeId alone,
 * so two instances with the same id compare equal and hash alike.
 */
package unnamed;

public final class ModeParams {
    public ModeParams(final int modeId) {
        this.modeId = modeId;
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Params(modeId=", this.modeId, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.modeId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ModeParams)) return false;

        return this.modeId == ((ModeParams) o).modeId;
    }

    public final int modeId;
}
