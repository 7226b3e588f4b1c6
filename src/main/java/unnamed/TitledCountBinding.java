/*
 * Inflates a row with an icon, a count and a title, attaches it to the given parent and binds its
 * three child views, failing with the resource name of the first view it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;
import androidx.viewbinding.ViewBinding;

public final class TitledCountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView countView;
    public final TextView titleView;

    public TitledCountBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.iconView = imageView;
        this.container = linearLayout2;
        this.countView = textView;
        this.titleView = textView2;
    }

    public static TitledCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching and then added with addView, so the parent must be non-null
        // and the row is appended as its last child.
        View inflate = layoutInflater.inflate(R.layout.d6, viewGroup, false);
        viewGroup.addView(inflate);
        // i2 tracks the id being looked up, so the exception names the first lookup that returned
        // null; if the count view is missing, it names tv_count.
        int i2 = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.tv_count;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count);
            if (textView != null) {
                i2 = R.id.tv_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView2 != null) {
                    // The root LinearLayout fills both rootView and container.
                    return new TitledCountBinding(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
