/*
 * Dynamic-proxy handler that turns each interface call into a call on a cached MethodHandler.
 * Object methods run on the handler itself, and default methods go to the registry. Every other
 * method is looked up in the holder's concurrent cache: the first caller for a method builds its
 * handler, and later callers wait on that caller's lock.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceInvocationHandler implements InvocationHandler {
    public final Object[] emptyArgs;
    public final ServiceHolder service;
    public final Class serviceClass;

    public ServiceInvocationHandler(ServiceHolder serviceHolder, Class cls) {
        this.service = serviceHolder;
        this.serviceClass = cls;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        MethodHandler create;
        MethodHandler methodHandler;
        Class cls = this.serviceClass;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, objArr);
        }
        if (objArr == null) {
            // A proxy passes null for no-argument methods; the shared empty array means handlers
            // never see null.
            objArr = this.emptyArgs;
        }
        DefaultMethodRegistry defaultMethodRegistry = ProxyRegistry.registry;
        if (defaultMethodRegistry.isDefaultMethod(method)) {
            return defaultMethodRegistry.invokeUnsupported(method, cls, obj, objArr);
        }
        ServiceHolder serviceHolder = this.service;
        // The cache holds either a finished handler or a lock object while a handler is being created
        while (true) {
            Object obj2 = ((ConcurrentHashMap) serviceHolder.cache).get(method);
            if (obj2 instanceof MethodHandler) {
                create = (MethodHandler) obj2;
                break;
            }
            if (obj2 == null) {
                Object obj3 = new Object();
                // The new lock is held before it is published, so any thread that finds it in the
                // cache blocks at the second synchronized block until creation ends.
                synchronized (obj3) {
                    Object putIfAbsent = ((ConcurrentHashMap) serviceHolder.cache).putIfAbsent(method, obj3);
                    if (putIfAbsent == null) {
                        try {
                            // If creation throws, the lock entry is removed so a later call
                            // retries instead of waiting on a stale lock.
                            create = MethodHandler.create(serviceHolder, cls, method);
                        } catch (Throwable th) {
                            ((ConcurrentHashMap) serviceHolder.cache).remove(method);
                            throw th;
                        }
                        ((ConcurrentHashMap) serviceHolder.cache).put(method, create);
                        break;
                    } else {
                        obj2 = putIfAbsent;
                    }
                }
            }
            synchronized (obj2) {
                methodHandler = (MethodHandler) ((ConcurrentHashMap) serviceHolder.cache).get(method);
            }
            // Null means the creating thread failed and removed the entry, so the loop starts
            // over.
            if (methodHandler != null) {
                create = methodHandler;
                break;
            }
        }
        return create.invoke(obj, objArr);
    }
}
