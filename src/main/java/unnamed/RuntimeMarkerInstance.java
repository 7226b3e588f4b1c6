/*
 * Single shared instance of the RuntimeMarker2 annotation, built by hand so it can be passed where
 * an annotation object is needed.
 */
package unnamed;

public final class RuntimeMarkerInstance implements RuntimeMarker2 {

    public static final RuntimeMarkerInstance INSTANCE = new RuntimeMarkerInstance();

    @Override
    public final Class<RuntimeMarker2> annotationType() {
        return RuntimeMarker2.class;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof RuntimeMarker2);
    }

    @Override
    public final int hashCode() {
        // Zero follows Annotation's hash rule for a type with no elements.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeMarker2.class.getName() + "()";
    }
}
