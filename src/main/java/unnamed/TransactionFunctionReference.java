/*
 * Function2 wrapper whose invoke passes its two arguments, and the receiver cast to RoomDatabase,
 * to u456u593.dispatch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;

public final class TransactionFunctionReference extends FunctionReferenceBase implements Function2 {
    /**
     * Selects a switch branch in invoke; every value leads to the same call.
     */
    public final int variant;

    public TransactionFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, passing obj2 first and casting the receiver to
        // RoomDatabase.
        switch (this.variant) {
            case 0:
                // The casts throw ClassCastException if the first argument is not a UnaryFunction
                // or the second is not a Continuation.
                return u456u593.dispatch((Continuation) obj2, (UnaryFunction) obj, (RoomDatabase) this.receiver);
            default:
                return u456u593.dispatch((Continuation) obj2, (UnaryFunction) obj, (RoomDatabase) this.receiver);
        }
    }
}
