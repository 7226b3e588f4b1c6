package unnamed;

import android.content.Context;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Startup warm-up called by AppStartupTask: loads kotlinx.serialization's built-in serializers
 * (string and list of strings) off the main thread so the first real decode doesn't pay for it.
 * (Guess from the name and the call site; the context is accepted for the call but not needed.)
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static void init(Context context) {
        BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
