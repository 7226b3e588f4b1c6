/*
 * Holds one reflective call: its class, receiver, Method and a read-only view of the argument
 * list. toString renders these as class name, method name, then the list, for example Foo.bar()
 * [1, x].
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    public final Class targetClass;
    public final Object receiver;
    public final Method method;
    public final List arguments;

    public MethodInvocation(Class cls, Object obj, Method method, ArrayList arrayList) {
        this.targetClass = cls;
        this.receiver = obj;
        this.method = method;
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", this.targetClass.getName(), this.method.getName(), this.arguments);
    }
}
