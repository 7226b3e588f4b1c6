package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class AnnotationHolder {
    /** No qualifier annotations: the adapter is looked up by type alone. */
    public static final Set annotations = Collections.emptySet();
}
