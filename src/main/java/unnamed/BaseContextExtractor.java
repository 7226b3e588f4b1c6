/*
 * Unwraps a Context by one level: a ContextWrapper yields its base context, and any other Context
 * yields null. Applying it repeatedly therefore walks down a wrapper chain to its innermost
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class BaseContextExtractor extends LambdaBase implements UnaryFunction {
    public final int type;

    public static final BaseContextExtractor INSTANCE = new BaseContextExtractor(1, 0);
    public static final BaseContextExtractor ALT_INSTANCE = new BaseContextExtractor(1, 1);

    public BaseContextExtractor(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        // A null argument fails the parameter check before the instanceof test, and an argument
        // that is not a Context fails the cast.
        switch (type) {
            case 0: {
                Context context = (Context) p1;
                NullChecks.checkNotNullParameter(context, "it");
                return context instanceof ContextWrapper
                        ? ((ContextWrapper) context).getBaseContext() : null;
            }
            default: {
                Context context = (Context) p1;
                NullChecks.checkNotNullParameter(context, "it");
                return context instanceof ContextWrapper
                        ? ((ContextWrapper) context).getBaseContext() : null;
            }
        }
    }
}
