/*
 * Applies window insets to a view as padding, with the case picked by kind; each call gets the
 * view, the insets and stored padding and margin values. Kind 0 adds the top inset to the stored
 * top padding and keeps the other stored sides. Kind 1 adds the system-window top inset to the
 * stored top padding. Any other kind passes the top inset plus the margin top, and the bottom
 * inset plus the margin bottom, to updateInsetPadding.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.pelvefen.music.fragments.about.licenses.LicensesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty;
import androidx.core.graphics.Insets;

public final class WindowInsetsApplier implements Function4 {

    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                View view = (View) obj;
                WindowInsets p0 = (WindowInsets) obj2;
                PaddingValues p1 = (PaddingValues) obj3;
                MarginValues p2 = (MarginValues) obj4;
                Insets p = BindingAdapters.fromWindowInsets(p0);
                // Example: a stored top padding of 16 and a top inset of 24 give 40. Starting from
                // the stored value rather than the current padding stops repeated inset passes
                // from adding up, as long as the stored values stay fixed.
                view.setPadding(p1.left, p1.top + p.top, p1.right, p1.bottom);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                WindowInsets p02 = (WindowInsets) obj2;
                PaddingValues p12 = (PaddingValues) obj3;
                MarginValues p22 = (MarginValues) obj4;
                AppHelpers p3 = LicensesFragment.helpers;
                int i2 = p12.top;
                DensityUtils.updatePadding(view2, 0, p02.getSystemWindowInsetTop() + i2, 0, 0, 13);
                return Unit.INSTANCE;
            default:
                View view3 = (View) obj;
                WindowInsets p03 = (WindowInsets) obj2;
                PaddingValues p13 = (PaddingValues) obj3;
                MarginValues p23 = (MarginValues) obj4;
                KProperty[] settingPropertyArr = QueueFragment.PROPERTIES;
                Insets p4 = BindingAdapters.fromWindowInsets(p03);
                int i5 = p23.top;
                // Example: margins top 8 and bottom 0 with insets top 24 and bottom 48 pass 32 and
                // 48.
                DensityUtils.updateInsetPadding(view3, 0, p4.top + i5, 0, p23.bottom + p4.bottom, 5);
                return Unit.INSTANCE;
        }
    }

    public WindowInsetsApplier(int i) {
        this.kind = i;
    }
}
