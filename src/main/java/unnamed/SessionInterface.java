/*
 * Marker type for session binder types, extending IInterface with no methods.
 */
package unnamed;

import android.os.IInterface;

public interface SessionInterface extends IInterface {
}
