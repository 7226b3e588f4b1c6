package unnamed;

public interface GeneratedComponentProvider {
    /**
     * Returns the generated component as an untyped Object.
     */
    Object generatedComponent();
}
