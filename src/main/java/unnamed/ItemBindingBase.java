/*
 * Abstract data binding that holds two ShapeableImageViews, a label, the root ConstraintLayout and
 * the current model for a subclass to bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBindingBase extends BindingBase2 {

  /**
   * Assigned by the subclass's setModel; may be null.
   */
  public SongViewModel2 model;

  public final ShapeableImageView iconView;
  public final ShapeableImageView badgeView;
  public final TextView labelView;
  public final ConstraintLayout rootLayout;

  public ItemBindingBase(BindingComponent rootTag, View view, ShapeableImageView iconView, ShapeableImageView bannerView, TextView labelView,
      ConstraintLayout rootLayout) {
    super(rootTag, view, 1);
    this.iconView = iconView;
    // The bannerView argument is stored as badgeView.
    this.badgeView = bannerView;
    this.labelView = labelView;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(SongViewModel2 model);
}
