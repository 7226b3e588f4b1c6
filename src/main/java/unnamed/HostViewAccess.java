/*
 * Abstract view access for a host: look up a view by id, and report whether a decor view exists.
 */
package unnamed;

import android.view.View;

public abstract class HostViewAccess {
    public abstract View findViewById(int id);

    public abstract boolean hasDecorView();
}
