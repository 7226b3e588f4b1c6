/*
 * Property reference with no bound receiver; its get and invoke call unsupportedReflection instead
 * of returning a value, and computeReflected returns this same object.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public class ReflectedFunctionReference extends PropertyReference1 implements KProperty1 {
    public ReflectedFunctionReference(Class cls, String str, String str2) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, 0);
    }

    public final void unsupportedReflection() {
        ((ReflectedFunctionReference) ((KProperty1) getReflected())).unsupportedReflection();
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionFactory.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        unsupportedReflection();
        throw null;
    }

    /**
     * invoke forwards to get, so calling the reference as a function behaves like reading the
     * property.
     */
    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
