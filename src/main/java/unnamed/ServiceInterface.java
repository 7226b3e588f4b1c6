/*
 * Marker interface over IInterface that ServiceProxy and AbstractServiceStub implement.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
