/*
 * Builds a StackTraceElement for a suspended Kotlin continuation from its DebugMetadata
 * annotation. The class, method and file come from the annotation, and the line comes from its
 * line table at the continuation's current label. When the runtime reports a module name, the
 * class name is prefixed with it. The reflective module lookup is resolved once and kept in
 * ApiExceptionFactory's shared fields, with a sentinel recording a failed lookup.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin's coroutine stack frame from a continuation's debug metadata (BaseContinuationImpl's
 * getStackTraceElement), moved out of ProfileUtils: a copy that reads the runtime's lost internals
 * and stays out of the build.
 */
public final class CoroutineStackTraces {
    public static final StackTraceElement getCoroutineStackTraceElement(BaseContinuationImpl continuation) {
        try {
            DebugMetadata debugMetadata = continuation.getClass().getAnnotation(DebugMetadata.class);
            String str = null;
            // Missing metadata, or a metadata version below 1, gives no frame at all.
            if (debugMetadata == null || debugMetadata.v() < 1) {
                return null;
            }
            int i = -1;
            int labelIndex = -1;
            try {
                Field declaredField = continuation.getClass().getDeclaredField("label");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(continuation);
                Integer num = obj instanceof Integer ? (Integer) obj : null;
                // The label counts resume points from one, so label 3 reads l()[2]. Label 0, a
                // non-Integer value or an unreadable field leaves labelIndex at -1, and the line
                // stays -1.
                labelIndex = (num != null ? num.intValue() : 0) - 1;
            } catch (Exception unused) {
            }
            if (labelIndex >= 0) {
                i = debugMetadata.l()[labelIndex];
            }
            ReflectedMethods unavailable = ApiExceptionFactory.notAvailable;
            ReflectedMethods cache = ApiExceptionFactory.cachedLookup;
            // A null cache means the lookup has not been tried yet. A success stores the three
            // methods Class.getModule, Module.getDescriptor and ModuleDescriptor.name.
            if (cache == null) {
                try {
                    Method method = Class.class.getDeclaredMethod("getModule", new Class[0]);
                    Method descriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor", new Class[0]);
                    Method nameMethod = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", new Class[0]);
                    ReflectedMethods moduleBundle = new ReflectedMethods(method, descriptorMethod, nameMethod);
                    ApiExceptionFactory.cachedLookup = moduleBundle;
                    cache = moduleBundle;
                } catch (Exception unused2) {
                    // Storing the sentinel makes every later call skip the lookup instead of
                    // retrying it.
                    ApiExceptionFactory.cachedLookup = unavailable;
                    cache = unavailable;
                }
            }
            // A null at any step of the module, descriptor and name chain leaves str null, so no
            // prefix is added.
            if (cache != unavailable) {
                Method moduleMethod = cache.firstMethod;
                if (moduleMethod != null) {
                    Object invoke = moduleMethod.invoke(continuation.getClass(), new Object[0]);
                    if (invoke != null) {
                        Method descriptorMethod = cache.secondMethod;
                        if (descriptorMethod != null) {
                            Object invoke2 = descriptorMethod.invoke(invoke, new Object[0]);
                            if (invoke2 != null) {
                                Method nameMethod = cache.thirdMethod;
                                Object name = nameMethod != null ? nameMethod.invoke(invoke2, new Object[0]) : null;
                                if (name instanceof String) {
                                    str = (String) name;
                                }
                            }
                        }
                    }
                }
            }
            // For example, module "m" and class "a.B" give "m/a.B".
            String className = str == null ? debugMetadata.c() : str + "/" + debugMetadata.c();
            return new StackTraceElement(className, debugMetadata.m(), debugMetadata.f(), i);
        } catch (Throwable th) {
            // Anything thrown, checked or not, leaves unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes without being declared. The
        // return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
