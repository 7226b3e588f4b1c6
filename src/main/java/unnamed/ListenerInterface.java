/*
 * Marker type that ties listener binder types to IInterface without adding any methods.
 */
package unnamed;

import android.os.IInterface;

public interface ListenerInterface extends IInterface {
}
