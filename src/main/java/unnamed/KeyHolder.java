package unnamed;

import kotlin.Function;

/**
 * An adapter that stands for a Kotlin function, like kotlin.jvm.internal.FunctionAdapter: two
 * adapters of the same function compare equal through getKey.
 */
public interface KeyHolder {
    Function getKey();
}
