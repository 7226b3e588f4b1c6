/*
 * Keeps references to the views of one scrollable layout, with a NestedScrollView as root. Inside
 * are a ShapeableImageView, a plain View, 7 LinearLayouts and 27 TextViews. The constructor stores
 * each argument in the field of the same name, and getRoot returns the scroll container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final, so the binding is tied to one inflated tree; views from a new inflation
 * need a new binding.
 */
public final class PlayerDetailsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * A ShapeableImageView, so shape and stroke styling come from the Material component rather
     * than from this class.
     */
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView albumText;
    /**
     * divider is typed as plain View, so any view type fits here.
     */
    @NonNull
    public final View divider;
    /**
     * headerLayout, detailsLayout and infoLayout are separate LinearLayout containers; their
     * nesting is defined by the layout, not by this class.
     */
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView durationText;
    /**
     * The infoText fields are numbered 11, 12, 14, 16 and 17; the gaps match no fields here, so
     * any code that loops over these by number would miss indices.
     */
    @NonNull
    public final TextView infoText11;
    @NonNull
    public final TextView infoText12;
    @NonNull
    public final TextView infoText14;
    @NonNull
    public final TextView formatText;
    @NonNull
    public final TextView infoText16;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView infoText17;
    /**
     * Four row containers, each a LinearLayout.
     */
    @NonNull
    public final LinearLayout rowLayout1;
    @NonNull
    public final LinearLayout rowLayout2;
    @NonNull
    public final LinearLayout rowLayout3;
    @NonNull
    public final LinearLayout rowLayout4;
    /**
     * Sixteen TextView labels numbered 1 to 16, with no gaps.
     */
    @NonNull
    public final TextView detailLabel1;
    @NonNull
    public final TextView detailLabel2;
    @NonNull
    public final TextView detailLabel3;
    @NonNull
    public final TextView detailLabel4;
    @NonNull
    public final TextView detailLabel5;
    @NonNull
    public final TextView detailLabel6;
    @NonNull
    public final TextView detailLabel7;
    @NonNull
    public final TextView detailLabel8;
    @NonNull
    public final TextView detailLabel9;
    @NonNull
    public final TextView detailLabel10;
    @NonNull
    public final TextView detailLabel11;
    @NonNull
    public final TextView detailLabel12;
    @NonNull
    public final TextView detailLabel13;
    @NonNull
    public final TextView detailLabel14;
    @NonNull
    public final TextView detailLabel15;
    @NonNull
    public final TextView detailLabel16;

    public PlayerDetailsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ShapeableImageView coverImage,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView titleText,
            @NonNull TextView artistText,
            @NonNull TextView albumText,
            @NonNull View divider,
            @NonNull LinearLayout detailsLayout,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView durationText,
            @NonNull TextView infoText11,
            @NonNull TextView infoText12,
            @NonNull TextView infoText14,
            @NonNull TextView formatText,
            @NonNull TextView infoText16,
            @NonNull TextView dateText,
            @NonNull TextView infoText17,
            @NonNull LinearLayout rowLayout1,
            @NonNull LinearLayout rowLayout2,
            @NonNull LinearLayout rowLayout3,
            @NonNull LinearLayout rowLayout4,
            @NonNull TextView detailLabel1,
            @NonNull TextView detailLabel2,
            @NonNull TextView detailLabel3,
            @NonNull TextView detailLabel4,
            @NonNull TextView detailLabel5,
            @NonNull TextView detailLabel6,
            @NonNull TextView detailLabel7,
            @NonNull TextView detailLabel8,
            @NonNull TextView detailLabel9,
            @NonNull TextView detailLabel10,
            @NonNull TextView detailLabel11,
            @NonNull TextView detailLabel12,
            @NonNull TextView detailLabel13,
            @NonNull TextView detailLabel14,
            @NonNull TextView detailLabel15,
            @NonNull TextView detailLabel16) {
        // The super call only reaches Object, so the field assignments that follow are all the
        // setup there is.
        super();
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText14 = infoText14;
        this.formatText = formatText;
        this.infoText16 = infoText16;
        this.dateText = dateText;
        this.infoText17 = infoText17;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.detailLabel1 = detailLabel1;
        this.detailLabel2 = detailLabel2;
        this.detailLabel3 = detailLabel3;
        this.detailLabel4 = detailLabel4;
        this.detailLabel5 = detailLabel5;
        this.detailLabel6 = detailLabel6;
        this.detailLabel7 = detailLabel7;
        this.detailLabel8 = detailLabel8;
        this.detailLabel9 = detailLabel9;
        this.detailLabel10 = detailLabel10;
        this.detailLabel11 = detailLabel11;
        this.detailLabel12 = detailLabel12;
        this.detailLabel13 = detailLabel13;
        this.detailLabel14 = detailLabel14;
        this.detailLabel15 = detailLabel15;
        this.detailLabel16 = detailLabel16;
    }

    /**
     * Returns the NestedScrollView, so callers attach or measure the whole scrolling container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
