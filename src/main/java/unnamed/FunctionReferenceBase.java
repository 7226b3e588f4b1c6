/*
 * Kotlin FunctionReference subclass whose two constructors pass arity, owner, name, signature and
 * flags through unchanged, one with no bound receiver (CallableReference.NO_RECEIVER) and one with
 * a given receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
