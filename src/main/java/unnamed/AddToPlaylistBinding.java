/*
 * Holds the views of the add-to-playlist sheet so callers reach them by field rather than by
 * lookup. The constructor only stores what it is given, and getRoot returns the outer
 * LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The add-to-playlist sheet (layout ap): the "create" row, the card of the song being added (or
 * of several), the playlist list and its sort pill.
 */
public final class AddToPlaylistBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * createCollapsed and nowAddingCardMulti are held as their own holder types rather than as
     * single views, so their inner views are reached through them.
     */
    public final BindingHolder createCollapsed;
    public final ConstraintLayout nowAddingCard;
    public final NowAddingMultiBinding nowAddingCardMulti;
    /**
     * The cover, subtitle and title are held apart from nowAddingCard, so each can be set without
     * a lookup inside the card.
     */
    public final ShapeableImageView nowAddingCover;
    public final TextView nowAddingSubtitle;
    public final TextView nowAddingTitle;
    public final RecyclerView playlistList;
    /**
     * sortArrow, sortLabel and sortPill are three separate views: the arrow sits in its own
     * FrameLayout and the label in a TextView, both apart from the pill's LinearLayout.
     */
    public final FrameLayout sortArrow;
    public final TextView sortLabel;
    public final LinearLayout sortPill;

    /**
     * Each field is final and set only here, so one instance stays tied to the views it was built
     * with; new views need a new instance.
     */
    public AddToPlaylistBinding(LinearLayout root, BindingHolder createCollapsed, ConstraintLayout nowAddingCard,
            NowAddingMultiBinding nowAddingCardMulti, ShapeableImageView nowAddingCover, TextView nowAddingSubtitle,
            TextView nowAddingTitle, RecyclerView playlistList, FrameLayout sortArrow, TextView sortLabel,
            LinearLayout sortPill) {
        this.root = root;
        this.createCollapsed = createCollapsed;
        this.nowAddingCard = nowAddingCard;
        this.nowAddingCardMulti = nowAddingCardMulti;
        this.nowAddingCover = nowAddingCover;
        this.nowAddingSubtitle = nowAddingSubtitle;
        this.nowAddingTitle = nowAddingTitle;
        this.playlistList = playlistList;
        this.sortArrow = sortArrow;
        this.sortLabel = sortLabel;
        this.sortPill = sortPill;
    }

    /**
     * ViewBinding's root: the outer LinearLayout that holds the rest of the sheet.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
