package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Array factory handed to kotlinx's combineInternal: null means the transform reads the latest
 * values in place, without a copy.
 */
public final class FlowDefaults {
    public static final Function0 empty = () -> null;
}
