/*
 * View holder over a BindingBase2 item layout. The constructor looks up the shared view ids, and
 * bind pushes an item and its derived title and subtitle into the binding by variable id, then
 * flushes the binding at once. setActivated marks the parent view and sizes the optional selection
 * ring's stroke, either directly or through a 200 ms animation. Subclasses supply the title and,
 * optionally, the subtitle text.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;

public abstract class AbstractItemViewHolder extends BooleanStateHandler {
  public static final int VIEW_TYPE;

  public final View parent;
  public final TextView title;
  public final TextView subtitle;
  public final ShapeableImageView image;
  public final View menu;
  public final View play;
  public final SelectionRing ring;

  public AbstractItemViewHolder(BindingBase2 binding) {
    // Defaults to a rounded-rectangle ring with a 19 dp corner radius.
    this(binding, CornerStyle.ROUNDED_19);
  }

  public AbstractItemViewHolder(BindingBase2 binding, CornerStyle cornerStyle) {
    super(binding);
    View root = binding.view;
    parent = root.findViewById(R.id.parent);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    image = root.findViewById(R.id.image);
    menu = root.findViewById(R.id.menu);
    play = root.findViewById(R.id.play);
    View ringView = root.findViewById(R.id.ring);
    // Layouts without a ring view get a null ring, and setActivated then only toggles the parent.
    SelectionRing selectionRing = ringView != null ? new SelectionRing(ringView,  cornerStyle) : null;
    ring = selectionRing;
  }

  // Variable ids: 2 item, 4 listener, 9 title, 7 subtitle
  @Override
  public void bind(Object item, RequestManager listener) {
    BindingBase2 itemBinding = (BindingBase2) binding;
    itemBinding.setVariable(2, item);
    itemBinding.setVariable(4, listener);
    itemBinding.setVariable(9, getTitle(item));
    String subtitleText = getSubtitle(item);
    // A null subtitle leaves variable 7 untouched, so the binding keeps the subtitle it already
    // had.
    if (subtitleText != null) {
      itemBinding.setVariable(7, subtitleText);
    }

    // Applies the dirty variables now rather than on a later rebind, so the views hold the new
    // values when bind returns.
    itemBinding.executePendingBindings();
  }

  @Override
  public void setActivated(boolean activated) {
    setActivated(activated, false);
  }

  @Override
  public void setActivated(boolean activated, boolean isAnimation) {
    parent.setActivated(activated);
    SelectionRing selectionRing = ring;
    if (selectionRing != null) {
      int width;
      if (activated) {
        width = selectionRing.selectedStrokeWidth;
      } else {
        width = 0;
      }
      // Cancels an unfinished width animation first so that two animators don't write the stroke
      // at once.
      ValueAnimator runningAnimator = selectionRing.animator;
      if (runningAnimator != null) {
        runningAnimator.cancel();
      }
      if (isAnimation) {
        int currentWidth = selectionRing.strokeWidth;
        // When the ring already has the target width, the code falls through to the plain set
        // below; for example, activating grows the stroke from 0 to selectedStrokeWidth over 200
        // ms.
        if (width != currentWidth) {
          ValueAnimator widthAnimator = ValueAnimator.ofInt(currentWidth, width);
          widthAnimator.setDuration(200L);
          widthAnimator.setInterpolator(new CurveInterpolator(1));
          widthAnimator.addUpdateListener(new IndexedUpdateListener(11, selectionRing));
          widthAnimator.start();
          selectionRing.animator = widthAnimator;
          // Returns before the immediate set so the stroke does not jump to the target while the
          // animation runs.
          return;
        }
      }
      selectionRing.strokeWidth = width;
      selectionRing.background.setStroke(width, selectionRing.strokeColor);
    }

  }

  public final View getMenuView() {
    return menu;
  }

  public final View getParentView() {
    return parent;
  }

  public final View getPlayView() {
    return play;
  }

  public abstract String getTitle(Object item);

  /**
   * The default null means bind never sets a subtitle.
   */
  public String getSubtitle(Object item) {
    return null;
  }

  static {
    VIEW_TYPE = 0;
  }
}
