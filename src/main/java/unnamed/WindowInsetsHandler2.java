/*
 * Insets callback that takes a view, window insets, padding values and margin values, converts the
 * insets with fromWindowInsets, and applies only the converted value to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WindowInsetsHandler2 implements Function4 {

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        WindowInsets windowInsets = (WindowInsets) obj2;
        PaddingValues paddingValues = (PaddingValues) obj3;
        MarginValues marginValues = (MarginValues) obj4;
        DensityUtils.applyInsetsTo(view, BindingAdapters.fromWindowInsets(windowInsets).value);
        return Unit.INSTANCE;
    }
}
