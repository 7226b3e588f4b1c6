package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin function of no argument (kotlin.jvm.functions.Function0) under the name the Java files use. */
public interface Action extends Function0 {
}
