/*
 * Binding for the item card layout. setVariable stores listener, title, item or subtitle and sets
 * one dirty bit for each, and executeBindings later clears the bits and updates only the views
 * whose inputs changed. Bit 0x10 stands for a full rebind and is set at construction and by
 * invalidateAll.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AutoGoneTextView;

public final class ItemCardBinding2 extends AbstractItemBinding {
  /**
   * Views found by id without bound expressions: menu, play and ring land in slots 4 to 6 of the
   * seven-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.menu, 4);
    sViewsWithIds.put(R.id.play, 5);
    sViewsWithIds.put(R.id.ring, 6);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so a setVariable that runs during this pass keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestManager listener = this.listener;
    String title = this.title;
    Object item = this.item;
    String subtitle = this.subtitle;
    // 0x15 combines listener 0x1, item 0x4 and full rebind 0x10; for example, setting only the
    // title (0x2) skips the image load.
    if ((dirtyFlags & 0x15L) != 0) {
        MathUtils2.bindImage(this.image, item, listener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        cu20e8.bindText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        cu20e8.bindText(this.titleView, title);
    }
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCardBinding2(View _root) {
    this(_root, mapBindings(_root, 7, null, sViewsWithIds));
  }

  private ItemCardBinding2(View _root, Object[] bindings) {
    // Slot order from mapBindings: 0 container, 1 image, 2 title, 3 subtitle.
    super(null, _root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0],
        (AutoGoneTextView) bindings[3], (TextView) bindings[2]);
    this.image.setTag(null);
    this.container.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(_root);

    invalidateAll();
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x10 alone already makes every view rebind.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object) {
    return false;
  }

  // Variable ids: 4 listener, 9 title, 2 item, 7 subtitle
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (4 == variableId) {
      this.listener = (RequestManager) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    if (9 == variableId) {
      this.title = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
      return true;
    }
    if (2 == variableId) {
      this.item = variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(2);
      requestRebind();
      return true;
    }
    if (7 == variableId) {
      this.subtitle = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    }
    // Unknown variable ids are rejected with false and leave the flags unchanged.
    return false;
  }
}
