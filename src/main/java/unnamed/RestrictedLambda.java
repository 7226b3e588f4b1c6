/*
 * Base for restricted-suspension lambdas, with the arity fixed at 2. toString renders the lambda's
 * text through LambdaRenderer when no completion is attached, and otherwise uses the
 * continuation's own toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class RestrictedLambda extends RestrictedContinuation implements FunctionBase {
    public final int arity;

    public RestrictedLambda(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override // unnamed.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Without a completion the object is printed as lambda text instead of as a continuation.
        if (getCompletion() == null) {
            String renderedLambda = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(renderedLambda, "renderLambdaToString(...)");
            return renderedLambda;
        }
        return super.toString();
    }
}
