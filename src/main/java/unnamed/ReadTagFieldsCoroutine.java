/*
 * Coroutine body that reads the tag metadata of the file at path and turns it into TagFields. The
 * two-argument invoke takes a CoroutineScope and a Continuation, builds a fresh instance through
 * create and runs invokeSuspend on it at once, so each run works on its own instance.
 */
package unnamed;

import com.pelvefen.music.models.tag.TagFields;
import com.pelvefen.music.models.tag.TagLibIO;
import com.pelvefen.taglib.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ReadTagFieldsCoroutine extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final String path;

    public ReadTagFieldsCoroutine(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ReadTagFieldsCoroutine coroutine = new ReadTagFieldsCoroutine(this.path, completion);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ReadTagFieldsCoroutine created = (ReadTagFieldsCoroutine) create((CoroutineScope) first, (Continuation) second);
        return created.invokeSuspend(Unit.INSTANCE);
    }

    // Reads the file's tags; any failure yields null
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ParcelWriter.throwOnFailure(obj);
        CoroutineScope it = (CoroutineScope) this.scope;
        String str = this.path;
        try {
            // No suspension point is reached: the read runs inline and its value is returned
            // directly, so the caller's thread blocks until it ends. A null metadata result maps
            // straight to null without calling TagFields.Companion.from.
            Metadata metadata = TagLibIO.INSTANCE.readMetadata(str);
            obj = metadata != null ? TagFields.Companion.from(metadata) : null;
        } catch (Throwable t) {
            obj = ParcelWriter.createFailure(t);
        }
        if (!(obj instanceof Failure)) {
            return obj;
        }
        return null;
    }
}
