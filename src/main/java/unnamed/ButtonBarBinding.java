/*
 * Builds the match sheet's button bar and looks up its left and right buttons by id once, so
 * callers wire them through fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

/**
 * Binding of R.layout.button_bar, the bar under the metadata match sheet: its left and right
 * buttons.
 */
public final class ButtonBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnLeft;
    public final MaterialButton btnRight;

    public ButtonBarBinding(View root) {
        this.root = (LinearLayout) root;
        this.btnLeft = root.findViewById(R.id.btn_left);
        this.btnRight = root.findViewById(R.id.btn_right);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent rather than the inflated bar, and
     * that returned view is what the constructor receives.
     */
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ButtonBarBinding(inflater.inflate(R.layout.button_bar, parent, attachToParent));
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
