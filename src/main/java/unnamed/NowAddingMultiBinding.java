/*
 * Holds direct references to the views of one inflated card, so callers set covers and text
 * without looking views up. The constructor only stores what it is given, and getRoot returns the
 * ConstraintLayout passed first.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The add-to-playlist sheet's card for several songs: a fanned stack of up to three covers (each
 * in a ring), an eyebrow with the count and a title.
 */
public final class NowAddingMultiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView fanRing0;
    public final MaterialCardView fanRing1;
    public final MaterialCardView fanRing2;
    public final FrameLayout fanStack;
    public final ShapeableImageView fanTile0;
    public final ShapeableImageView fanTile1;
    public final ShapeableImageView fanTile2;
    public final TextView eyebrow;
    public final TextView title;

    /**
     * Takes the ten views in field order and keeps each as given. Nothing is checked for null, so
     * a missing view only fails where a caller first uses it.
     */
    public NowAddingMultiBinding(ConstraintLayout root, MaterialCardView fanRing0, MaterialCardView fanRing1,
            MaterialCardView fanRing2, FrameLayout fanStack, ShapeableImageView fanTile0, ShapeableImageView fanTile1,
            ShapeableImageView fanTile2, TextView eyebrow, TextView title) {
        this.root = root;
        this.fanRing0 = fanRing0;
        this.fanRing1 = fanRing1;
        this.fanRing2 = fanRing2;
        this.fanStack = fanStack;
        this.fanTile0 = fanTile0;
        this.fanTile1 = fanTile1;
        this.fanTile2 = fanTile2;
        this.eyebrow = eyebrow;
        this.title = title;
    }

    /**
     * Meets the ViewBinding contract by returning the root field unchanged.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
