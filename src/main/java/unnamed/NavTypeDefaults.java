/*
 * Shared constants: an array holding Bundle's class and an empty ArrayMap.
 */
package unnamed;

import android.os.Bundle;
import androidx.collection.ArrayMap;

public abstract class NavTypeDefaults {
    public static final Class[] bundleTypes = new Class[]{Bundle.class};
    public static final ArrayMap defaultType = new ArrayMap(0);
}
