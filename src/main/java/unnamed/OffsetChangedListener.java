/*
 * Callback that receives an AppBarLayout together with an int offset value.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public abstract interface OffsetChangedListener {
    public abstract void onOffsetChanged(AppBarLayout paramAppBarLayout, int paramInt);
}
