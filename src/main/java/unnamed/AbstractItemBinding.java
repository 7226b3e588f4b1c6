/*
 * Data-binding base for a list item that holds the layout's image, container, subtitle and title
 * views, fixed at construction, next to four variable fields (listener, title, item, subtitle). A
 * subclass's setVariable fills those fields and its executeBindings reads them to update the
 * views.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.widget.AutoGoneTextView;

public abstract class AbstractItemBinding extends BindingBase2 {
  public final ShapeableImageView image;

  public final ConstraintLayout container;

  public final AutoGoneTextView subtitleView;

  public final TextView titleView;

  public RequestManager listener;

  public String title;

  public Object item;

  public String subtitle;

  public AbstractItemBinding(EmptyMarker5 _bindingComponent, View _root, ShapeableImageView image,
      ConstraintLayout container, AutoGoneTextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.subtitleView = subtitle;
    this.titleView = title;
  }
}
