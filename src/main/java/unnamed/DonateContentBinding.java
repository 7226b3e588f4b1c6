/*
 * Wraps an already inflated donate content view and looks up each of its child views once, in the
 * constructor, so callers read them as fields. DonateDialogBinding builds it from its
 * donate_content child, and getRoot hands back that same view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

/** The donate sheet's content (layout donate_dialog): texts, tier options, buttons and the animated heart. */
public final class DonateContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView messageView;
    public final LinearLayout optionsView;
    public final ProgressBar progressView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView heartIcon;
    public final View badgeView;
    public final ImageView firstSparkle;
    public final ImageView secondSparkle;
    public final ImageView thirdSparkle;
    public final ImageView fourthSparkle;

    /**
     * Each lookup searches under root by id. findViewById gives null for an id the view tree
     * lacks, so such a field would hold null rather than fail here.
     */
    public DonateContentBinding(View root) {
        // The cast throws ClassCastException unless the given view is a LinearLayout, so this
        // binding only fits a content view of that type.
        this.root = (LinearLayout) root;
        this.titleView = root.findViewById(R.id.donate_title);
        this.subtitleView = root.findViewById(R.id.donate_subtitle);
        this.messageView = root.findViewById(R.id.donate_message);
        this.optionsView = root.findViewById(R.id.donate_options);
        this.progressView = root.findViewById(R.id.donate_progress);
        this.primaryButton = root.findViewById(R.id.donate_primary);
        this.secondaryButton = root.findViewById(R.id.donate_secondary);
        this.heartIcon = root.findViewById(R.id.donate_heart);
        this.badgeView = root.findViewById(R.id.donate_badge);
        this.firstSparkle = root.findViewById(R.id.donate_sparkle_1);
        this.secondSparkle = root.findViewById(R.id.donate_sparkle_2);
        this.thirdSparkle = root.findViewById(R.id.donate_sparkle_3);
        this.fourthSparkle = root.findViewById(R.id.donate_sparkle_4);
    }

    @Override
    public View getRoot() {
        // This is the same view the constructor was given, so no new view is ever made here.
        return this.root;
    }
}
