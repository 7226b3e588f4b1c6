package unnamed;

public class ReflectedFunctionReference extends FunctionReferenceBase implements ReflectedMarker {
    public ReflectedFunctionReference(Class cls, String str, String str2) {
        super(CallableConstants.NO_RECEIVER, cls, str, str2, 0);
    }

    public final void unsupportedReflection() {
        ((ReflectedFunctionReference) ((ReflectedMarker) getReflected())).unsupportedReflection();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactory.factory.getClass();
        // Returns itself as the reflected callable.
        return this;
    }

    @Override
    public Object get(Object obj) {
        // Always goes through unsupportedReflection; throw null is reached only if that call
        // returns normally.
        unsupportedReflection();
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
