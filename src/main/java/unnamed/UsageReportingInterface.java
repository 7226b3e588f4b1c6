/*
 * Binder interface type that adds no members beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface UsageReportingInterface extends IInterface {
}
