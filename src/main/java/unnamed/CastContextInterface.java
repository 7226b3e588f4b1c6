package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** An object handed across a binder wrapped as IObjectWrapper (DynamiteModuleInterface wraps and unwraps it). */
public interface CastContextInterface extends IObjectWrapper {
}
