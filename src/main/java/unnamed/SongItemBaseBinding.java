/*
 * Shared base for the song row bindings: it keeps the row's image view and its title and subtitle
 * views. It passes the binding component and root view to BindingBase2 with 0, the value of
 * FIELD_COUNT.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SongItemBaseBinding extends BindingBase2 {
    public static final int FIELD_COUNT = 0;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    public SongItemBaseBinding(EmptyMarker5 bindingComponent, View root, ImageView imageView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
