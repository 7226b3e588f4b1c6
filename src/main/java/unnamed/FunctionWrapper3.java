/*
 * Adapts a Kotlin one-argument function to Transformer by invoking it on the source and casting
 * the result to Section.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper3 implements Transformer {
    public final Function1 function;

    public FunctionWrapper3(Function1 function) {
        this.function = function;
    }

    @Override
    public final Section apply(SectionSource source) {
        return (Section) this.function.invoke(source);
    }
}
