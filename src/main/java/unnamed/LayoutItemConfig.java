/*
 * Supplies a dimension resource for the default item margin and a layout resource for items to the
 * u458u315 base, passing the context through.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.R;

public final class LayoutItemConfig extends u458u315 {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.x7;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.aa;
    }

    public LayoutItemConfig(Context context) {
        super(context);
    }
}
