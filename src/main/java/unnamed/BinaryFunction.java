package unnamed;

import kotlin.jvm.functions.Function2;

/** A Kotlin function of two arguments (kotlin.jvm.functions.Function2) under the name the Java files use. */
public interface BinaryFunction extends Function2 {
}
