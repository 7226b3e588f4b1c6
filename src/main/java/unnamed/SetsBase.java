package unnamed;

/**
 * Base of SetsKt, and the entry-point lookup of the generated components: an entry point is the
 * component itself, seen through the entry-point interface it implements.
 */
public abstract class SetsBase {
    /**
     * Takes the component, or a holder of it (an application, activity or service that is a
     * GeneratedComponentProvider), and casts it to entryPoint, which it must implement.
     */
    public static Object getEntryPoint(Object component, Class entryPoint) {
        if (component instanceof GeneratedComponentProvider) {
            component = ((GeneratedComponentProvider) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
