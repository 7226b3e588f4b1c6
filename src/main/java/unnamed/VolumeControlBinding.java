/*
 * Base binding for a volume control layout that keeps its views in final fields. These are a
 * low-volume image, a seek bar, a state row and a state icon, all set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

public abstract class VolumeControlBinding extends BindingBase2 {
    public VolumeControlBinding(EmptyMarker5 _bindingComponent, View _root, ImageView lowVolume, AppCompatSeekBar volume, LinearLayout volumeState, ImageView volumeStateIcon) {
        // 0 is passed through to BindingBase2 together with the binding component and root view.
        super(_bindingComponent, _root, 0);
        this.lowVolume = lowVolume;
        this.volume = volume;
        this.volumeState = volumeState;
        this.volumeStateIcon = volumeStateIcon;
    }

    public final ImageView lowVolume;
    public final AppCompatSeekBar volume;
    public final LinearLayout volumeState;
    public final ImageView volumeStateIcon;
}
