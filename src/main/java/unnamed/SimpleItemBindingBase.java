/*
 * Abstract binding that holds the icon and label views for SimpleItemBinding; FLAGS_NONE is the
 * constant 0 set in the static block.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SimpleItemBindingBase extends BindingBase2 {

  public static final int FLAGS_NONE;

  public final ImageView iconView;
  public final TextView labelView;

  static {
    FLAGS_NONE = 0;
  }

  public SimpleItemBindingBase(BindingComponent rootTag, View view, ImageView iconView, TextView labelView) {
    super(rootTag, view, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

}
