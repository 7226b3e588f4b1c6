package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvefen.music.widget.AutoGoneTextView;

/**
 * The views of one search suggestion row (layout e1): its kind icon, text, subtitle and the dismiss
 * button of a recent query.
 */
public final class SuggestionRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView dismiss;
    public final ImageView icon;
    public final AutoGoneTextView subtitle;
    public final TextView text;

    public SuggestionRowBinding(ConstraintLayout root, ImageView dismiss, ImageView icon, AutoGoneTextView subtitle, TextView text) {
        this.root = root;
        this.dismiss = dismiss;
        this.icon = icon;
        this.subtitle = subtitle;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
