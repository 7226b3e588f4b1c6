/*
 * Abstract binding base for list dialogs that keeps the dialog's DialogScaffold, its RecyclerView
 * and a MaterialCheckBox as final fields. Subclasses find the three views and pass them in along
 * with the root view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelvefen.music.widget.DialogScaffold;

public abstract class ListDialogViewHolder extends BindingBase2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final MaterialCheckBox checkBox;
    public final DialogScaffold scaffold;
    public final RecyclerView list;

    public ListDialogViewHolder(EmptyMarker5 component, View view, MaterialCheckBox checkBox, DialogScaffold scaffold, RecyclerView list) {
        super(component, view, 0);
        this.checkBox = checkBox;
        this.scaffold = scaffold;
        this.list = list;
    }
}
