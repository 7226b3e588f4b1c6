/*
 * Concrete binding for the chip row. It maps the inflated views into a nine-slot array, keeps the
 * group and the layout, and marks itself dirty so a first rebind is requested. It has no variables
 * and observes no fields, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;

public final class SearchChipsBindingImpl extends SearchChipsBinding {
  /**
   * Maps view ids to slots in the bindings array. The chip group is slot 1 and the seven chips are
   * slots 2 to 8; slot 0, not listed here, holds the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chip_group, 1);
    sViewsWithIds.put(R.id.chip_all, 2);
    sViewsWithIds.put(R.id.chip_song, 3);
    sViewsWithIds.put(R.id.chip_albums, 4);
    sViewsWithIds.put(R.id.chip_artists, 5);
    sViewsWithIds.put(R.id.chip_album_artists, 6);
    sViewsWithIds.put(R.id.chip_genres, 7);
    sViewsWithIds.put(R.id.chip_playlists, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public SearchChipsBindingImpl(View root) {
    // Asks for 9 slots: the root in slot 0, the group in 1 and the seven chips in 2 to 8.
    this(root, mapBindings(root, 9, null, sViewsWithIds));
  }

  private SearchChipsBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (ChipGroup) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // The chips are only type-checked; no field keeps them.
    Chip chipAlbumArtists = (Chip) bindings[6];
    Chip chipAlbums = (Chip) bindings[4];
    Chip chipAll = (Chip) bindings[2];
    Chip chipArtists = (Chip) bindings[5];
    Chip chipGenres = (Chip) bindings[7];
    Chip chipPlaylists = (Chip) bindings[8];
    Chip chipSong = (Chip) bindings[3];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Dirty flags are read and written only under this object's lock, so hasPendingBindings and
    // executeBindings see a consistent value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object) {
    // No field is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
