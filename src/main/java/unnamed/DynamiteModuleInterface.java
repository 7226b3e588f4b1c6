/*
 * Lets an object cross a binder in both directions. The constructor wraps a value as a binder
 * stub, asInterface turns an incoming binder into the interface, and unwrap reads the value back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Wraps an object to hand it across a binder, and reads a wrapped one back. */
public final class DynamiteModuleInterface extends IObjectWrapper.Stub implements CastContextInterface {
    private final Object value;

    public DynamiteModuleInterface(Object value) {
        this.value = value;
    }

    public static CastContextInterface asInterface(IBinder binder) {
        // A null binder gives null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // A binder living in this process returns its own object under this descriptor, which is
        // used as is. Any other binder is wrapped in ImageProxy with the same descriptor.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof CastContextInterface) {
            return (CastContextInterface) local;
        }
        return new ImageProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper", 0);
    }

    public static CastContextInterface toInterface(IBinder binder) {
        return asInterface(binder);
    }

    /** The wrapped object, whether wrapped here or by ObjectWrapper. */
    public static Object unwrap(IObjectWrapper wrapper) {
        IBinder binder = wrapper == null ? null : wrapper.asBinder();
        // A stub's binder is the stub itself, so a wrapper made here gives its value directly.
        // Other wrappers go through ObjectWrapper.unwrap.
        if (binder instanceof DynamiteModuleInterface) {
            return ((DynamiteModuleInterface) binder).value;
        }
        return ObjectWrapper.unwrap(wrapper);
    }
}
