/*
 * Wraps a serializer, builds a TypedDescriptor from its descriptor once at construction, and bases
 * equality and hashing on the wrapped serializer alone.
 */
package unnamed;

/**
 * Wraps a serializer and exposes a [TypedDescriptor] built from its descriptor.
 */
public final class CachedTypeHolder implements ValueSerializer {
    public final ValueSerializer inner;
    public final TypedDescriptor typeCache;

    public CachedTypeHolder(ValueSerializer inner) {
        this.inner = inner;
        // Built once here, so getDescriptor returns the same instance on every call; inner is read
        // at once and must not be null.
        this.typeCache = new TypedDescriptor(inner.getDescriptor());
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return typeCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (null == other || CachedTypeHolder.class != other.getClass()) return false;

        CachedTypeHolder holder = (CachedTypeHolder) other;

        // Only inner is compared, which keeps equals consistent with hashCode below; the cached
        // descriptor plays no part.
        if (!CommonUtils.areEqual(inner, holder.inner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return inner.hashCode();
    }
}
