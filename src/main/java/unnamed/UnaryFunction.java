package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin function of one argument (kotlin.jvm.functions.Function1) under the name the Java files use. */
public interface UnaryFunction extends Function1 {
}
