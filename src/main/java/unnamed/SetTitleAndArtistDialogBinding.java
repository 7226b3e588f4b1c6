/*
 * Holds the views of the title-and-artist dialog layout: two text inputs, the scaffold around
 * them, and the song whose fields fill them. The generated subclass implements setSong to store
 * the song and schedule a rebind.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.DialogScaffold;

public abstract class SetTitleAndArtistDialogBinding extends BindingBase2 {
   public static final int NONE;
   public final TextInputEditText artistInput;
   public Song song;
   public final TextInputEditText titleInput;
   public final DialogScaffold scaffold;

   static {
      NONE = 0;
   }

   public SetTitleAndArtistDialogBinding(EmptyMarker5 bindingComponent, View root, TextInputEditText artistInput, TextInputEditText titleInput, DialogScaffold scaffold) {
      super(bindingComponent, root, 0);
      this.artistInput = artistInput;
      this.titleInput = titleInput;
      this.scaffold = scaffold;
   }

   public abstract void setSong(Song song);
}
