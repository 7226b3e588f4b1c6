/*
 * Function object that re-renders a toggle row by passing a preference value, an enabled value, an
 * icon and four views to ArtworkUtils.bindToggle whenever it is invoked. The invoke argument is
 * ignored and Unit is returned, so it can serve as a one-argument callback. All of its state is
 * captured once in the constructor and never changes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleBinder implements Function1 {
    public final int kind;
    public final ObservableValue preference;
    public final ObservableValue enabled;
    public final ImageView icon;
    public final View titleView;
    public final View subtitleView;
    public final View divider;
    public final View footerView;

    public ToggleBinder(ObservableValue observableValue, ObservableValue observableValue2, ImageView imageView, View view, View view2, View view3, View view4, int i) {
        this.kind = i;
        this.preference = observableValue;
        this.enabled = observableValue2;
        this.icon = imageView;
        this.titleView = view;
        this.subtitleView = view2;
        this.divider = view3;
        this.footerView = view4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same bindToggle call, so kind has no effect on what is rendered.
        switch (this.kind) {
            case 0:
                ArtworkUtils.bindToggle(this.preference, this.enabled, this.icon, this.titleView, this.subtitleView, this.divider, this.footerView);
                break;
            default:
                ArtworkUtils.bindToggle(this.preference, this.enabled, this.icon, this.titleView, this.subtitleView, this.divider, this.footerView);
                break;
        }
        return Unit.INSTANCE;
    }
}
