/*
 * Holds the views of one layout: a LinearLayout root containing a ConstraintLayout, three
 * TextViews, a MaterialSwitch and a RecyclerView. Construction only stores references, and getRoot
 * returns the LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import androidx.viewbinding.ViewBinding;

/**
 * All fields are final, so one binding serves exactly one inflated view tree.
 */
public final class ListSwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialSwitch enableSwitch;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;

    public ListSwitchBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull MaterialSwitch enableSwitch,
            @NonNull TextView summaryText,
            @NonNull TextView emptyText,
            @NonNull RecyclerView list) {
        super();
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.enableSwitch = enableSwitch;
        this.summaryText = summaryText;
        this.emptyText = emptyText;
        this.list = list;
    }

    /**
     * Returns rootView, the LinearLayout, not the inner contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
