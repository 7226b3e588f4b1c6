/*
 * Holds the views of a naming dialog, a text input inside a scaffold, both fixed at construction.
 * inflate builds the layout and binds it through TitleDialogBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public abstract class DialogBinding extends BindingBase2 {
    public static final int FLAGS = 0;

    public final TextInputEditText text;

    public final com.pelvefen.music.widget.DialogScaffold scaffold;

    public DialogBinding(EmptyMarker5 emptyMarker5, View view, TextInputEditText text, DialogScaffold scaffold) {
        super(emptyMarker5, view, 0);
        this.text = text;
        this.scaffold = scaffold;
    }

    /** Inflates the name dialog: a scaffold holding one text field. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a window.
        return new TitleDialogBinding(inflater.inflate(R.layout.dialog_song_list_name, null, false));
    }
}
