package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of one cover candidate in the cover picker's grid (layout d3): the check badge, the dim
 * placeholder over an unselected cover, the cover, its label, size and source, and the selection
 * ring (scrim).
 */
public final class CoverCandidateBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout badge;
    public final View placeholder;
    public final ShapeableImageView cover;
    public final TextView title;
    public final TextView sizeLabel;
    public final View scrim;
    public final LinearLayout container;
    public final TextView sizeText;
    public final TextView sourceText;

    public CoverCandidateBinding(LinearLayout root, FrameLayout badge, View placeholder, ShapeableImageView cover,
                                 TextView title, TextView sizeLabel, View scrim, LinearLayout container,
                                 TextView sizeText, TextView sourceText) {
        this.root = root;
        this.badge = badge;
        this.placeholder = placeholder;
        this.cover = cover;
        this.title = title;
        this.sizeLabel = sizeLabel;
        this.scrim = scrim;
        this.container = container;
        this.sizeText = sizeText;
        this.sourceText = sourceText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
