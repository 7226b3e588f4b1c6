/*
 * Generated data binding for the title-and-artist dialog. It maps the inflated layout's views into
 * an array, keeps the two inputs and the scaffold, and copies the song's title and artist name
 * into the inputs when a rebind runs. Changes are tracked in mDirtyFlags, a bit mask that setSong
 * and invalidateAll set under the object's lock and that executeBindings clears. A rebind writes
 * the inputs only when the 1 bit or the 2 bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.DialogScaffold;

public final class SetTitleAndArtistDialogBindingImpl extends SetTitleAndArtistDialogBinding {
   /**
    * These views are found by id rather than by tag: the two TextInputLayouts in slots 3 and 4 of
    * the five-slot array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.til_title, 3);
      sViewsWithIds.put(R.id.til_artist, 4);
   }

   public SetTitleAndArtistDialogBindingImpl(View root) {
      // mapBindings fills five slots: 0 is the scaffold, 1 the title input, 2 the artist input,
      // and 3 and 4 the layouts.
      this(root, BindingBase2.mapBindings(root, 5, null, sViewsWithIds));
   }

   private SetTitleAndArtistDialogBindingImpl(View root, Object[] views) {
      super((EmptyMarker5) null, root, (TextInputEditText) views[2], (TextInputEditText) views[1], (DialogScaffold) views[0]);
      TextInputLayout artistLayout = (TextInputLayout) views[4];
      TextInputLayout titleLayout = (TextInputLayout) views[3];
      this.mDirtyFlags = -1L;
      this.artistInput.setTag((Object) null);
      this.titleInput.setTag((Object) null);
      this.scaffold.setTag((Object) null);
      this.setRootTag(root);
      // invalidateAll replaces the -1 with 2, which still falls inside mask 3. The first rebind
      // therefore writes null into both inputs when no song is set yet.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are taken and reset under the lock. A setSong that arrives during the rebind
      // sets a fresh bit and gets its own pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Song currentSong = this.song;
      // Mask 3 covers bit 1 from setSong and bit 2 from invalidateAll. Flags 1 or 2 give a dirty
      // result; 0 skips both writes.
      long songDirty = dirtyFlags & 3L;
      String title;
      String artistName;
      // A dirty flag with a null song leaves both strings null, which clears the inputs.
      if (songDirty != 0L && currentSong != null) {
         title = currentSong.getTitle();
         artistName = currentSong.getArtistName();
      } else {
         title = null;
         artistName = null;
      }
      if (songDirty != 0L) {
         CommonUtils.setText(this.artistInput, artistName);
         CommonUtils.setText(this.titleInput, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object) {
      // No observable fields are tracked, so a field change never requests a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 6 is the song variable's id, the same value setSong passes to notifyPropertyChanged. Any
      // other id is reported as not handled.
      if (6 == variableId) {
         this.setSong((Song)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setSong(Song song) {
      this.song = song;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }
}
