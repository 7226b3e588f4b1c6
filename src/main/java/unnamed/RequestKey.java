package unnamed;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Immutable value made of a name, two keys and two counts, of which at most one is non-zero.
 */
public final class RequestKey {

    // region Public Methods

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class rather than instanceof; because the class is final, the
        // result is the same.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final RequestKey otherData = (RequestKey) o;
        return (
                firstCount == otherData.firstCount && secondCount == otherData.secondCount
                        && name.equals(otherData.name)
                        && firstKey.equals(otherData.firstKey)
                        && secondKey.equals(otherData.secondKey)
        );
    }

    @Override
    public int hashCode() {
        // Hashes every field that equals compares, so equal keys always get equal hashes.
        int result = 17;
        result = 31 * result + firstCount;
        result = 31 * result + secondCount;
        result = 31 * result + name.hashCode();
        result = 31 * result + firstKey.hashCode();
        return 31 * result + secondKey.hashCode();
    }

    // endregion

    // region Variables

    public final String name;
    public final u435u746 firstKey;
    public final u435u746 secondKey;
    public final int firstCount;
    public final int secondCount;

    // endregion

    // region Constructor

    /**
     * @param firstCount  See {@link #firstCount}
     * @param secondCount See {@link #secondCount}
     * @param name        See {@link #name}
     * @param firstKey    See {@link #firstKey}
     * @param secondKey   See {@link #secondKey}
     */
    public RequestKey(final String name, final u435u746 firstKey, final u435u746 secondKey, final int firstCount, final int secondCount) {
        // At most one count may be non-zero; both counts may be zero.
        ContextProvider.checkArgument(firstCount == 0 || secondCount == 0);
        // The name must be non-null and non-empty, so equals and hashCode can call name methods
        // without null checks.
        ContextProvider.checkArgument(!TextUtils.isEmpty(name));
        this.name = name;
        // The keys are null-checked here for the same reason; requireNonNull throws
        // NullPointerException on null.
        this.firstKey = Objects.requireNonNull(firstKey);
        this.secondKey = Objects.requireNonNull(secondKey);
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }

    // endregion
}
