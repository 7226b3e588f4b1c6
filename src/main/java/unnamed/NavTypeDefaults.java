package unnamed;

import android.os.Bundle;

public abstract class NavTypeDefaults {
    /**
     * Lists Bundle as the only entry.
     */
    public static final Class[] bundleTypes = new Class[]{Bundle.class};
    public static final StringMap defaultType = new StringMap(0);
}
