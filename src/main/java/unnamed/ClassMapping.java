package unnamed;

/** One registered conversion from a class to another (CategorySelector.getTargetClasses). */
public final class ClassMapping {
    public final Class fromClass;
    public final Class toClass;

    public ClassMapping(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
