/*
 * Callback that receives a result as a string plus a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback3 {
    void onResult(String str, Bundle bundle);
}
