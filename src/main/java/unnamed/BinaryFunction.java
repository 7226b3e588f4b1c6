package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin function of two arguments (kotlin.jvm.functions.Function2) under the name the Java files use.
 * Its type arguments are Object, as SuspendLambda's own Function type has them: javac rejects a
 * suspend lambda that inherits Function both raw and as Function&lt;Object&gt;.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
