package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Renders a lambda as text, handing on to Kotlin's Reflection.renderLambdaToString.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
