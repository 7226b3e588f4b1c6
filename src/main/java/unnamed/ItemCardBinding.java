/*
 * Binding for an item card: the icon is visible only while a model is set, is activated from the
 * model's loading flow, and a click calls the model's rescan through DialogClickListener. Dirty
 * bits record what changed: 0x1 the loading flow's value, 0x2 the model, 0x4 a full invalidation.
 * Setters set bits under the lock and request a rebind; executeBindings takes and clears the bits
 * in one locked step, then updates only the views the bits cover.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;

public final class ItemCardBinding extends ItemBindingBase implements DismissHandler {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final DialogClickListener iconClickListener;
  // variables
  public long dirtyFlags = -1L;

  static {
    // mapBindings fills five slots; these ids land in slots 2 to 4, while the constructor reads
    // slots 0 to 3.
    VIEW_IDS.put(R.id.icon, 2);
    VIEW_IDS.put(R.id.label, 3);
    VIEW_IDS.put(R.id.subtext, 4);
  }

  public ItemCardBinding(View root) {
    this(root, BindingBase2.mapBindings(root, 5, null, VIEW_IDS));
  }

  protected ItemCardBinding(View root, Object[] viewIds) {
    super(null, root, (ShapeableImageView) viewIds[1], (ShapeableImageView) viewIds[2], (TextView) viewIds[3],
            (ConstraintLayout) viewIds[0]);
    // Tags are cleared after mapping.
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Built once with this binding as the DismissHandler, so an icon click runs dismiss, which
    // calls rescan.
    this.iconClickListener = new DialogClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both the 0x7 and 0x6 masks, so one invalidation rebinds visibility,
      // activation and the click listener.
      dirtyFlags = 0x4L;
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
      // Only id 11, the model, is accepted; any other id returns false without a change.
      if (11 == variableId) {
          setModel((SongViewModel2) variable);
          return true;
      }
      return false;
  }

  @Override
  public final void setModel(SongViewModel2 model) {
    this.model = model;
    synchronized(this) {
      // Marks the model change, notifies observers of property 11, then asks for a rebind.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public final void dismiss() {
    SongViewModel2 viewModel = model;
    // With no model set, a click does nothing.
    if (viewModel != null) {
      viewModel.rescan();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object) {
    StateFlow modelIsLoadingState = (StateFlow) object;
    // Only field 0, the loading flow, marks bit 0x1; other fields report no change.
    if (localFieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together means a bit set during binding is kept for the next pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean modelPressed = false;
    SongViewModel2 model = this.model;
    boolean modelIsLoadingStateValue = false;
    boolean iconVisible = false;

    if ((dirtyFlags & 0x7L) != 0) {
        ChildHolder modelIsLoadingState = null;
        Boolean modelIsLoadingStateGetValue = null;

        // A null model leaves the flow null, so the icon ends up not activated and pressed stays
        // false.
        if (model != null) {
            // read model.isLoadingState
            modelIsLoadingState = model.isLoadingState;
            // read model.pressed
            modelPressed = model.pendingRescan;
        }
        MathUtils2.bindState(this, modelIsLoadingState);

        if (modelIsLoadingState != null) {
            // read model.isLoadingState.state.getValue()
            modelIsLoadingStateGetValue = (Boolean) modelIsLoadingState.state.getValue();
        }

        // A missing flow or null value counts as false.
        modelIsLoadingStateValue = modelIsLoadingStateGetValue == null ? false : modelIsLoadingStateGetValue.booleanValue();
        // the icon is shown only while a model is set
        iconVisible = (dirtyFlags & 0x6L) != 0 && model != null;
    }
    // Example: with only 0x1 set the block above runs but this check fails, so visibility stays as
    // it was and only activation updates.
    if ((dirtyFlags & 0x6L) != 0) {
        this.iconView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.iconView.setOnClickListener(iconClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        View icon = this.iconView;
        icon.setActivated(modelIsLoadingStateValue);
        // When pendingRescan is true the drawable jumps to its new state instead of animating.
        if (modelPressed) {
            icon.jumpDrawablesToCurrentState();
        }
    }
  }

}
