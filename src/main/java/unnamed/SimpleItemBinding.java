/*
 * Binding with no variables: setVariable accepts every id, field changes are ignored and
 * executeBindings only clears the dirty flags. Its work is mapping the layout's views into the
 * base class fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

public final class SimpleItemBinding extends SimpleItemBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // variables
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.icon, 1);
    VIEW_IDS.put(R.id.label, 2);
    VIEW_IDS.put(R.id.subtext, 3);
  }

  public SimpleItemBinding(View root) {
    // mapBindings fills four slots: slot 0 is the root layout and the ids land in slots 1 to 3.
    this(root, BindingBase2.mapBindings(root, 4, null, VIEW_IDS));
  }

  protected SimpleItemBinding(View root, Object[] viewIds) {
    super(null, root, (ImageView) viewIds[1], (TextView) viewIds[2]);
    ((ConstraintLayout) viewIds[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and ignores the value.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
