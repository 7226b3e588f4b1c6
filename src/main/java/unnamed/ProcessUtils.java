/*
 * Holds a zero flag constant; loading the class builds the ProcessUtils log tag through WorkLogger
 * and checks that it is not null.
 */
package unnamed;

public abstract class ProcessUtils {

    public static final int NO_FLAGS = 0;

    static {
        String tagOutput = WorkLogger.createTag("ProcessUtils");
        Intrinsics.checkNotNullExpressionValue(tagOutput, "tagWithPrefix(\"ProcessUtils\")");
    }
}
