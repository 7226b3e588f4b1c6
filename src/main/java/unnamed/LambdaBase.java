/*
 * Base for serializable Kotlin function objects that store their arity and render themselves
 * through LambdaRenderer in toString.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;

public abstract class LambdaBase implements FunctionBase, Serializable {
    public final int arity;

    public LambdaBase(int n) {
        this.arity = n;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionFactory.instance.getClass();
        String string2 = LambdaRenderer.render(this);
        // The rendered text passes a not-null check before it is returned.
        Intrinsics.checkNotNullExpressionValue(string2, "renderLambdaToString(...)");
        return string2;
    }
}
