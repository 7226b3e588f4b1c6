/*
 * Wraps a Java Class as a u441u5b5 and returns it from à(). Equality and the hash depend on the
 * wrapped class alone, and toString notes that Kotlin reflection is unavailable.
 */
package unnamed;

public final class ClassReference implements u441u5b5 {
    public final Class jClass;

    public ClassReference(Class jClass) {
        u456u593.a̍(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class à() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ClassReference) {
            Class otherClass = ((ClassReference) other).jClass;
            return u456u593.ā(jClass, otherClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
